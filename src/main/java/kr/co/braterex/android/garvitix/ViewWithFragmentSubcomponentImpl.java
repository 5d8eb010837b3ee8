/*
 * A view component that holds the singleton, retained, activity and fragment components it was
 * created under, one level deeper than ViewSubcomponentImpl, which stops at the activity. The
 * public constructor forwards to the private one. The marker argument's value is never read, so
 * callers may pass null.
 */
package kr.co.braterex.android.garvitix;

import android.view.View;

public final class ViewWithFragmentSubcomponentImpl extends ViewWithFragmentSubcomponent {
  private final SingletonComponentImpl singletonImpl;

  private final ActivityRetainedComponentImpl activityRetainedImpl;

  private final ActivityComponentImpl activityImpl;

  private final FragmentComponentImpl fragmentImpl;

  private final ViewWithFragmentSubcomponentImpl self = this;

  private ViewWithFragmentSubcomponentImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl,
      FragmentComponentImpl fragmentImpl, View viewParam) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
    this.activityImpl = activityImpl;
    this.fragmentImpl = fragmentImpl;
  }

  public ViewWithFragmentSubcomponentImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl,
      FragmentComponentImpl fragmentImpl, View viewParam, ConstructorMarker marker) {
    this(singletonImpl, activityRetainedImpl, activityImpl, fragmentImpl, viewParam);
  }
}
