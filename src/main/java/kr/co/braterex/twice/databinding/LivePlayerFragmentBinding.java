/*
 * Offers inflate and bind factories for the live_player_fragment layout, whose binding holds no
 * view fields. Each short overload fills in DataBindingUtil's default component and forwards to a
 * longer one. The longer one hands the layout id to inflateInternal or to ViewDataBinding.bind and
 * returns the result as this type, so every path ends at a single call that names
 * R.layout.live_player_fragment.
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
 * Binding for live_player_fragment: the root only.
 */
public abstract class LivePlayerFragmentBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding. The implementation in this document
   * passes 0.
   */
  protected LivePlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LivePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies the default component, so callers reach the deprecated
    // four-argument form without naming a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePlayerFragmentBinding>inflateInternal(inflater, R.layout.live_player_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not in any hierarchy. The
    // caller has to add it.
    return ViewDataBinding.<LivePlayerFragmentBinding>inflateInternal(inflater, R.layout.live_player_fragment, null, false, component);
  }

  public static LivePlayerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LivePlayerFragmentBinding)bind(component, view, R.layout.live_player_fragment);
  }
}
