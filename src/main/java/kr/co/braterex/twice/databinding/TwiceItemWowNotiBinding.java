/*
 * Exposes the noti item layout's single text view as a final field and provides static factories
 * that inflate the layout or attach to a view already inflated from it. Each factory passes the
 * fixed layout resource to the library's inflateInternal or bind. The subclass those helpers
 * create finds the view and calls the protected constructor.
 */
package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;

public abstract class TwiceItemWowNotiBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatTextView;

  protected TwiceItemWowNotiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTextView = chatTextView;
  }

  @NonNull
  public static TwiceItemWowNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null until one is registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceItemWowNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with a null
    // root the flag has no effect.
    return ViewDataBinding.<TwiceItemWowNotiBinding>inflateInternal(inflater, R.layout.twice_item_wow_noti, root, attachToRoot, component);
  }

  @NonNull
  public static TwiceItemWowNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceItemWowNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwiceItemWowNotiBinding>inflateInternal(inflater, R.layout.twice_item_wow_noti, null, false, component);
  }

  @NonNull
  public static TwiceItemWowNotiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwiceItemWowNotiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to this binding type.
    return (TwiceItemWowNotiBinding)bind(component, view, R.layout.twice_item_wow_noti);
  }
}
