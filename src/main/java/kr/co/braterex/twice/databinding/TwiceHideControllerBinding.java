/*
 * Offers inflate and bind factories for the twice_hide_controller layout, whose binding exposes no
 * view fields. Each overload without a component argument adds DataBindingUtil's default component
 * and calls its deprecated partner. That partner passes R.layout.twice_hide_controller to
 * inflateInternal or ViewDataBinding.bind and returns the result as this type. No implementation
 * of this type appears in this document.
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
 * Binding for twice_hide_controller: the root only.
 */
public abstract class TwiceHideControllerBinding extends ViewDataBinding {
  protected TwiceHideControllerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TwiceHideControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag as given and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceHideControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwiceHideControllerBinding>inflateInternal(inflater, R.layout.twice_hide_controller, root, attachToRoot, component);
  }

  @NonNull
  public static TwiceHideControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceHideControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false means the caller receives a detached root to attach
    // itself.
    return ViewDataBinding.<TwiceHideControllerBinding>inflateInternal(inflater, R.layout.twice_hide_controller, null, false, component);
  }

  public static TwiceHideControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwiceHideControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout to bind the view as, and the result is
    // cast to this type.
    return (TwiceHideControllerBinding)bind(component, view, R.layout.twice_hide_controller);
  }
}
