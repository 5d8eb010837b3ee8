/*
 * Gives typed ways to inflate the twice_window_vod layout or bind an existing view from it. Each
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.twice_window_vod.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). No child view fields
 * are declared, so only the root is exposed.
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
 * Binding for twice_window_vod: the root only.
 */
public abstract class TwiceWindowVodBinding extends ViewDataBinding {
  /**
   * Forwards the local field count; the concrete binding passes 0.
   */
  protected TwiceWindowVodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the tree to root, while false uses root only
   * for layout parameters.
   */
  @NonNull
  public static TwiceWindowVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceWindowVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwiceWindowVodBinding>inflateInternal(inflater, R.layout.twice_window_vod, root, attachToRoot, component);
  }

  @NonNull
  public static TwiceWindowVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceWindowVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<TwiceWindowVodBinding>inflateInternal(inflater, R.layout.twice_window_vod, null, false, component);
  }

  /**
   * Wraps a view already inflated from twice_window_vod, using the default component.
   */
  public static TwiceWindowVodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwiceWindowVodBinding bind(@NonNull View view, @Nullable Object component) {
    return (TwiceWindowVodBinding)bind(component, view, R.layout.twice_window_vod);
  }
}
