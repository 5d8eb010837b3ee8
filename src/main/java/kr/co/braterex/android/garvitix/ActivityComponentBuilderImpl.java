/*
 * Collects the Activity for one activity component and builds an ActivityComponentImpl tied to the
 * singleton and retained components captured at construction. Call activity(...) before build().
 * The builder keeps the last activity set, so each later build() returns a new component for that
 * same activity.
 */
package kr.co.braterex.android.garvitix;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivitySubcomponentBuilder {
  private final SingletonComponentImpl singletonImpl;

  private final ActivityRetainedComponentImpl activityRetainedImpl;

  private Activity activity;

  private ActivityComponentBuilderImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  @Override
  public ActivityComponentBuilderImpl activity(Activity activity) {
    // A null activity fails here with NullPointerException rather than at build time.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivitySubcomponent build() {
    // Throws IllegalStateException if activity(...) was never called.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(singletonImpl, activityRetainedImpl, activity, null);
  }

  public ActivityComponentBuilderImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl, ConstructorMarker marker) {
    this(singletonImpl, activityRetainedImpl);
  }

}
