/*
 * The root singleton component. It installs the activity-retained and service builder modules with
 * ApplicationContextModule, and gathers the application's top-level injector and entry-point
 * interfaces, which SingletonComponentImpl implements.
 */
package kr.co.braterex.android.garvitix;

import dagger.Component;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import kr.co.braterex.twice.hilt.TokenEntryPoint;
import kr.co.braterex.twice.ui.wow.service.ScreenReceiver_GeneratedInjector;

@Component(
    modules = {
      ActivityRetainedBuilderModule.class, ServiceBuilderModule.class, ApplicationContextModule.class
    }
)
@Singleton
public abstract class AppComponent implements
    AppApplicationInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
    GeneratedComponent, TokenEntryPoint, ScreenReceiver_GeneratedInjector {
}
