/*
 * Offers a binding for twice_vod_setting_speed that exposes one child, the LinearLayout speedList,
 * alongside the root. The protected constructor stores that view once. The static inflate and bind
 * methods all resolve to ViewDataBinding calls with R.layout.twice_vod_setting_speed. When none is
 * given, they take the component from DataBindingUtil.getDefaultComponent().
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
 * Binding for twice_vod_setting_speed.
 */
public abstract class TwiceVodSettingSpeedBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the concrete binding's mapped views, looked up by R.id.speedList; it is
   * annotated non-null.
   */
  @NonNull
  public final android.widget.LinearLayout speedList;

  /**
   * The concrete binding passes a local field count of 0, and the speedList view already cast to
   * LinearLayout.
   */
  protected TwiceVodSettingSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout speedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedList = speedList;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the tree to root, while false uses root only
   * for layout parameters.
   */
  @NonNull
  public static TwiceVodSettingSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceVodSettingSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwiceVodSettingSpeedBinding>inflateInternal(inflater, R.layout.twice_vod_setting_speed, root, attachToRoot, component);
  }

  @NonNull
  public static TwiceVodSettingSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceVodSettingSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<TwiceVodSettingSpeedBinding>inflateInternal(inflater, R.layout.twice_vod_setting_speed, null, false, component);
  }

  /**
   * Wraps an already inflated twice_vod_setting_speed view, using the default component.
   */
  public static TwiceVodSettingSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwiceVodSettingSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (TwiceVodSettingSpeedBinding)bind(component, view, R.layout.twice_vod_setting_speed);
  }
}
