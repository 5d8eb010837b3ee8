/*
 * A view-level component that keeps references to the singleton, retained and activity components
 * it was created under. Other classes can reach only the public constructor, which forwards to the
 * private one. The marker's value is never read, so callers may pass null.
 */
package kr.co.braterex.android.garvitix;

import android.view.View;

public final class ViewSubcomponentImpl extends ViewSubcomponent {
  private final SingletonComponentImpl singletonImpl;

  private final ActivityRetainedComponentImpl activityRetainedImpl;

  private final ActivityComponentImpl activityImpl;

  private final ViewSubcomponentImpl self = this;

  private ViewSubcomponentImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl,
      View viewParam) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
    this.activityImpl = activityImpl;
  }

  public ViewSubcomponentImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl,
      View viewParam, ConstructorMarker marker) {
    this(singletonImpl, activityRetainedImpl, activityImpl, viewParam);
  }
}
