/*
 * Makes ViewWithFragmentSubcomponent a child of the installing component and binds Hilt's
 * ViewWithFragmentComponentBuilder to ViewWithFragmentSubcomponentBuilder.
 */
package kr.co.braterex.android.garvitix;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

@Module(
    subcomponents = ViewWithFragmentSubcomponent.class
)
public interface ViewWithFragmentBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bindViewWithFragmentBuilder(
      ViewWithFragmentSubcomponentBuilder builder);
}
