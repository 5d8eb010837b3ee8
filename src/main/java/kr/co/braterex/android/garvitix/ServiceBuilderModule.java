/*
 * Makes ServiceSubcomponent a child of the installing component and binds Hilt's
 * ServiceComponentBuilder to ServiceSubcomponentBuilder.
 */
package kr.co.braterex.android.garvitix;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

@Module(
    subcomponents = ServiceSubcomponent.class
)
public interface ServiceBuilderModule {
  @Binds
  ServiceComponentBuilder bindServiceBuilder(ServiceSubcomponentBuilder builder);
}
