/*
 * Gives typed ways to get a binding for the twice_window_live layout, either by inflating it or by
 * wrapping an existing view. Each overload reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.twice_window_live. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). No child view fields are declared, so only the root is
 * reachable.
 */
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
 * Binding for twice_window_live: the root only.
 */
public abstract class TwiceWindowLiveBinding extends ViewDataBinding {
  /**
   * The local field count is handed to the base class; the concrete binding passes 0.
   */
  protected TwiceWindowLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the tree to root, while false uses root only
   * for layout parameters.
   */
  @NonNull
  public static TwiceWindowLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceWindowLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwiceWindowLiveBinding>inflateInternal(inflater, R.layout.twice_window_live, root, attachToRoot, component);
  }

  @NonNull
  public static TwiceWindowLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceWindowLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<TwiceWindowLiveBinding>inflateInternal(inflater, R.layout.twice_window_live, null, false, component);
  }

  /**
   * Wraps a view already inflated from twice_window_live, using the default component.
   */
  public static TwiceWindowLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwiceWindowLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (TwiceWindowLiveBinding)bind(component, view, R.layout.twice_window_live);
  }
}
