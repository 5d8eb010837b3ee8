/*
 * Offers a binding for twice_vod_setting_speed_item that exposes its TextView speedText next to
 * the root. The protected constructor assigns speedText once. The inflate and bind overloads all
 * reach ViewDataBinding.inflateInternal or bind with R.layout.twice_vod_setting_speed_item. The
 * overloads that take no component supply DataBindingUtil.getDefaultComponent().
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
 * Binding for twice_vod_setting_speed_item.
 */
public abstract class TwiceVodSettingSpeedItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the concrete binding's view map, found by R.id.speedText; it is
   * annotated non-null.
   */
  @NonNull
  public final android.widget.TextView speedText;

  /**
   * Receives a local field count of 0 and the speedText view already cast to TextView.
   */
  protected TwiceVodSettingSpeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView speedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedText = speedText;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the tree to root, while false uses root only
   * for layout parameters.
   */
  @NonNull
  public static TwiceVodSettingSpeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceVodSettingSpeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwiceVodSettingSpeedItemBinding>inflateInternal(inflater, R.layout.twice_vod_setting_speed_item, root, attachToRoot, component);
  }

  @NonNull
  public static TwiceVodSettingSpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceVodSettingSpeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<TwiceVodSettingSpeedItemBinding>inflateInternal(inflater, R.layout.twice_vod_setting_speed_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from twice_vod_setting_speed_item, using the default component.
   */
  public static TwiceVodSettingSpeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwiceVodSettingSpeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TwiceVodSettingSpeedItemBinding)bind(component, view, R.layout.twice_vod_setting_speed_item);
  }
}
