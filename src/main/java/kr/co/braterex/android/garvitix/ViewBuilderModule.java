/*
 * Makes ViewSubcomponent a child of the installing component and binds Hilt's ViewComponentBuilder
 * to ViewSubcomponentBuilder.
 */
package kr.co.braterex.android.garvitix;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

@Module(
    subcomponents = ViewSubcomponent.class
)
public interface ViewBuilderModule {
  @Binds
  ViewComponentBuilder bindViewBuilder(ViewSubcomponentBuilder builder);
}
