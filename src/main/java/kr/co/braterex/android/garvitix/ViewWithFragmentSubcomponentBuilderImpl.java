/*
 * Builds a ViewWithFragmentSubcomponentImpl that sees the singleton, retained-activity, activity
 * and fragment components together with one View. The four parents are fixed at construction, and
 * view() must run before build(). Each build() creates a new instance over the same parents and
 * view.
 */
package kr.co.braterex.android.garvitix;

import android.view.View;

import dagger.internal.Preconditions;

public final class ViewWithFragmentSubcomponentBuilderImpl implements ViewWithFragmentSubcomponentBuilder {
  private final SingletonComponentImpl singletonImpl;

  private final ActivityRetainedComponentImpl activityRetainedImpl;

  private final ActivityComponentImpl activityImpl;

  private final FragmentComponentImpl fragmentImpl;

  private ViewWithFragmentSubcomponentBuilderImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl,
      FragmentComponentImpl fragmentImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
    this.activityImpl = activityImpl;
    this.fragmentImpl = fragmentImpl;
  }

  /**
   * Public entry point; the marker parameter is never read and only distinguishes it from the
   * private constructor.
   */
  public ViewWithFragmentSubcomponentBuilderImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl,
      FragmentComponentImpl fragmentImpl, ConstructorMarker marker) {
    this(singletonImpl, activityRetainedImpl, activityImpl, fragmentImpl);
  }

  private View view;

  @Override
  public ViewWithFragmentSubcomponentBuilderImpl view(View view) {
    // Null is rejected at once with a NullPointerException, not deferred to build().
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentSubcomponent build() {
    // Fails with IllegalStateException if view() was not called first.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewWithFragmentSubcomponentImpl(singletonImpl, activityRetainedImpl, activityImpl, fragmentImpl, view, null);
  }

}
