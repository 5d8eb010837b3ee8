/*
 * Makes ViewModelSubcomponent a child of the installing component and binds Hilt's
 * ViewModelComponentBuilder to ViewModelSubcomponentBuilder.
 */
package kr.co.braterex.android.garvitix;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

@Module(
    subcomponents = ViewModelSubcomponent.class
)
public interface ViewModelBuilderModule {
  @Binds
  ViewModelComponentBuilder bindViewModelBuilder(ViewModelSubcomponentBuilder builder);
}
