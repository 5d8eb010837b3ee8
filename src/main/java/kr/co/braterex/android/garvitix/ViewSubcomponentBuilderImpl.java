/*
 * Collects a View and, in build(), hands it with the three parent components to a new
 * ViewSubcomponentImpl. view() must be called before build(), and each build() call yields a fresh
 * subcomponent that shares the same parents and view.
 */
package kr.co.braterex.android.garvitix;

import android.view.View;

import dagger.internal.Preconditions;

public final class ViewSubcomponentBuilderImpl implements ViewSubcomponentBuilder {
  private final SingletonComponentImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  private final ActivityComponentImpl activityComponent;

  private View view;

  private ViewSubcomponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public ViewSubcomponentBuilderImpl view(View view) {
    // A null view fails here with a NullPointerException rather than later in build().
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewSubcomponent build() {
    // Throws IllegalStateException naming View when view() was never called.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewSubcomponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view, null);
  }

  /**
   * The marker argument is not read; it only separates this public entry point from the private
   * constructor.
   */
  public ViewSubcomponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent, ConstructorMarker tag) {
    this(singletonComponent, activityRetainedComponent, activityComponent);
  }

}
