/*
 * Builds bindings for the twice_activity_live_wow layout, which exposes no view fields. The
 * inflate overloads without a component, and bind(View), add DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those pass R.layout.twice_activity_live_wow to
 * inflateInternal or ViewDataBinding.bind and return the result as this type. Two implementations
 * in this document extend it, each tracking only a root FrameLayout.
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
 * Binding for twice_activity_live_wow: the root only.
 */
public abstract class TwiceActivityLiveWowBinding extends ViewDataBinding {
  protected TwiceActivityLiveWowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Both implementations shown pass 0 here, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TwiceActivityLiveWowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceActivityLiveWowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwiceActivityLiveWowBinding>inflateInternal(inflater, R.layout.twice_activity_live_wow, root, attachToRoot, component);
  }

  @NonNull
  public static TwiceActivityLiveWowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceActivityLiveWowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is detached, because parent is null and attachToRoot is false.
    return ViewDataBinding.<TwiceActivityLiveWowBinding>inflateInternal(inflater, R.layout.twice_activity_live_wow, null, false, component);
  }

  public static TwiceActivityLiveWowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwiceActivityLiveWowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as twice_activity_live_wow and casts the result to this type.
    return (TwiceActivityLiveWowBinding)bind(component, view, R.layout.twice_activity_live_wow);
  }
}
