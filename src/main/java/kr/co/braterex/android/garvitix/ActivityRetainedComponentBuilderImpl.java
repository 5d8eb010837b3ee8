/*
 * Builds activity-retained components from the held singleton component. build() needs no further
 * input and returns a new ActivityRetainedComponentImpl on every call, each sharing that
 * singleton.
 */
package kr.co.braterex.android.garvitix;

public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedSubcomponentBuilder {
  private final SingletonComponentImpl singletonImpl;

  public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonImpl, ConstructorMarker marker) {
    this(singletonImpl);
  }

  private ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

  @Override
  public ActivityRetainedSubcomponent build() {
    return new ActivityRetainedComponentImpl(singletonImpl, null);
  }
}
