/*
 * Collects the Fragment for one fragment component and builds a FragmentComponentImpl with the
 * singleton, retained and activity components captured at construction. Call fragment(...) before
 * build(). Each build() returns a new component for the last fragment set.
 */
package kr.co.braterex.android.garvitix;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentSubcomponentBuilder {
  private final SingletonComponentImpl singletonImpl;

  private final ActivityRetainedComponentImpl activityRetainedImpl;

  private final ActivityComponentImpl activityImpl;

  private Fragment fragment;

  public FragmentComponentBuilderImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl,
      ConstructorMarker marker) {
    this(singletonImpl, activityRetainedImpl, activityImpl);
  }

  private FragmentComponentBuilderImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
    this.activityImpl = activityImpl;
  }

  @Override
  public FragmentComponentBuilderImpl fragment(Fragment fragment) {
    // A null fragment fails here with NullPointerException instead of at build time.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentSubcomponent build() {
    // Throws IllegalStateException when fragment(...) was never called.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentComponentImpl(singletonImpl, activityRetainedImpl, activityImpl, fragment, null);
  }

}
