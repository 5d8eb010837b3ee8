/*
 * Collects the single input the view-model component needs, a SavedStateHandle. Then build()
 * combines it with the singleton and activity-retained components to create a
 * ViewModelComponentImpl. The setter must be called before build().
 */
package kr.co.braterex.android.garvitix;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements ViewModelSubcomponentBuilder {
  private final SingletonComponentImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  private SavedStateHandle savedStateHandle;

  private ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, ConstructorMarker tag) {
    this(singletonComponent, activityRetainedComponent);
  }

  @Override
  public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
    // A null handle throws right away, before anything is stored. Calling this again replaces the
    // earlier handle, and returning this allows chaining into build().
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelSubcomponent build() {
    // If savedStateHandle was never called, this throws IllegalStateException. The trailing null
    // fills the ignored ConstructorMarker slot of the public constructor.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle, null);
  }
}
