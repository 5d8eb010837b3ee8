/*
 * Defines the activity-retained subcomponent, which sits between the application and each activity
 * and outlives configuration changes.
 */
package kr.co.braterex.android.garvitix;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The three modules supply the activity builder binding, the ViewModelBuilderModule bindings and
 * the retained lifecycle binding; the implemented entry-point interfaces are how Hilt's managers
 * pull the activity builder and lifecycle out of this component.
 */
@Subcomponent(
    modules = {
      ActivityBindingModule.class,
      ViewModelBuilderModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
    }
)
public abstract class ActivityRetainedSubcomponent implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
}
