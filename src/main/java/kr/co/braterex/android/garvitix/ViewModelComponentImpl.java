/*
 * Holds the view-model component's references to its parent components and answers Hilt's request
 * for the view-model provider map. The map is empty, so no view model class is registered for
 * construction through this component.
 */
package kr.co.braterex.android.garvitix;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl extends ViewModelSubcomponent {
  private final SingletonComponentImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  private final ViewModelComponentImpl viewModelComponentImpl = this;

  private ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      SavedStateHandle savedStateHandleParam) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;

  }

  /**
   * Hilt's view-model factory looks up view models by class-name key in this map. With no entries,
   * that lookup finds nothing.
   */
  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    return ImmutableMap.<String, Provider<ViewModel>>of();
  }

  /**
   * The tag argument is ignored. It only gives this public constructor a distinct signature that
   * forwards to the private one.
   */
  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      SavedStateHandle savedStateHandleParam, ConstructorMarker tag) {
    this(singletonComponent, activityRetainedComponent, savedStateHandleParam);
  }
}
