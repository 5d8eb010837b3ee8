/*
 * An activity-retained component that owns one ActivityRetainedLifecycle and creates activity
 * component builders that point back to it. The constructor calls initialize(), which wraps
 * LifecycleProvider id 0 in DoubleCheck. As a result, the first getActivityRetainedLifecycle()
 * creates the Lifecycle, and later calls on this instance return that same object.
 */
package kr.co.braterex.android.garvitix;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedSubcomponent {
  private final SingletonComponentImpl singletonImpl;

  /**
   * Field initializers run before the constructor body, so self is already set when initialize()
   * passes it to LifecycleProvider.
   */
  private final ActivityRetainedComponentImpl self = this;

  private Provider activityRetainedLifecycleProvider;

  private ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
    initialize();
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(singletonImpl, self, null);
  }

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl, ConstructorMarker marker) {
    this(singletonImpl);
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new LifecycleProvider<Object>(singletonImpl, self, 0));
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return ((ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get());
  }
}
