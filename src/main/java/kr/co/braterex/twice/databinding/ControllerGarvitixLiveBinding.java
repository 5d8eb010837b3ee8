package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;

/**
 * Binding for the controller_garvitix_live layout, the live player's controls. Each public field
 * holds one view of that layout. Fields are final, set once in the constructor and never replaced.
 */
public abstract class ControllerGarvitixLiveBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton exoPause;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton exoPlay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton liveChat;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout liveLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton livePip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton liveRadio;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton liveReduce;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton liveRotation;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline liveRotationBottomGuideline;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline liveRotationTopGuideline;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline liveTitleGuideline;

  /**
   * The subclass locates the views and passes them in already cast. _localFieldCount tells the
   * base class how many observables it tracks.
   */
  protected ControllerGarvitixLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageButton exoPause,
      androidx.appcompat.widget.AppCompatImageButton exoPlay,
      androidx.appcompat.widget.AppCompatImageButton liveChat,
      androidx.constraintlayout.widget.ConstraintLayout liveLayout,
      androidx.appcompat.widget.AppCompatImageButton livePip,
      androidx.appcompat.widget.AppCompatImageButton liveRadio,
      androidx.appcompat.widget.AppCompatImageButton liveReduce,
      androidx.appcompat.widget.AppCompatImageButton liveRotation,
      androidx.constraintlayout.widget.Guideline liveRotationBottomGuideline,
      androidx.constraintlayout.widget.Guideline liveRotationTopGuideline,
      androidx.constraintlayout.widget.Guideline liveTitleGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.liveChat = liveChat;
    this.liveLayout = liveLayout;
    this.livePip = livePip;
    this.liveRadio = liveRadio;
    this.liveReduce = liveReduce;
    this.liveRotation = liveRotation;
    this.liveRotationBottomGuideline = liveRotationBottomGuideline;
    this.liveRotationTopGuideline = liveRotationTopGuideline;
    this.liveTitleGuideline = liveTitleGuideline;
  }

  /**
   * Uses the default binding component. Under LayoutInflater rules, a null root means nothing is
   * attached whatever attachToRoot says.
   */
  @NonNull
  public static ControllerGarvitixLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ControllerGarvitixLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates controller_garvitix_live and returns its binding. The type argument must match the
    // binding that layout maps to, or the cast fails.
    return ViewDataBinding.<ControllerGarvitixLiveBinding>inflateInternal(inflater, R.layout.controller_garvitix_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root element are not
   * applied until the view is added somewhere.
   */
  @NonNull
  public static ControllerGarvitixLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} or {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ControllerGarvitixLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerGarvitixLiveBinding>inflateInternal(inflater, R.layout.controller_garvitix_live, null, false, component);
  }

  /**
   * The view must be the root of an inflated controller_garvitix_live layout.
   */
  @NonNull
  public static ControllerGarvitixLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ControllerGarvitixLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because this layout id maps to this binding type.
    return (ControllerGarvitixLiveBinding)bind(component, view, R.layout.controller_garvitix_live);
  }
}
