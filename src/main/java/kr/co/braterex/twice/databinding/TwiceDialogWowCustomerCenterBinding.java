/*
 * Gives callers typed access to the four buttons of the twice_dialog_wow_customer_center layout,
 * plus inflate and bind factories. The constructor receives the buttons from an implementation and
 * stores them in public final fields. The overloads without a component fill in DataBindingUtil's
 * default component. The deprecated overloads pass R.layout.twice_dialog_wow_customer_center to
 * inflateInternal or ViewDataBinding.bind and cast the result to this type.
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
 * Binding for twice_dialog_wow_customer_center.
 */
public abstract class TwiceDialogWowCustomerCenterBinding extends ViewDataBinding {
  /**
   * Like the other three button fields, this one is assigned once in the constructor and never
   * changes afterwards.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton callCustomerCenter1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton callCustomerCenter2;

  /**
   * closeButton is an AppCompatImageButton, while the other three fields are AppCompatButtons.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton closeButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton openKakaoButton;

  /**
   * The button parameters come in the order callCustomerCenter1, callCustomerCenter2, closeButton,
   * then the fourth. This is not their slot order in the implementation's bindings array, so
   * callers must match by name, not by index.
   */
  protected TwiceDialogWowCustomerCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton callCustomerCenter1, androidx.appcompat.widget.AppCompatButton callCustomerCenter2, androidx.appcompat.widget.AppCompatImageButton closeButton, androidx.appcompat.widget.AppCompatButton openKakaoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callCustomerCenter1 = callCustomerCenter1;
    this.callCustomerCenter2 = callCustomerCenter2;
    this.closeButton = closeButton;
    this.openKakaoButton = openKakaoButton;
  }

  @NonNull
  public static TwiceDialogWowCustomerCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceDialogWowCustomerCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwiceDialogWowCustomerCenterBinding>inflateInternal(inflater, R.layout.twice_dialog_wow_customer_center, root, attachToRoot, component);
  }

  @NonNull
  public static TwiceDialogWowCustomerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceDialogWowCustomerCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the dialog root comes back detached.
    return ViewDataBinding.<TwiceDialogWowCustomerCenterBinding>inflateInternal(inflater, R.layout.twice_dialog_wow_customer_center, null, false, component);
  }

  public static TwiceDialogWowCustomerCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwiceDialogWowCustomerCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The dialog layout id is sent to ViewDataBinding.bind with the view before the cast to this
    // type.
    return (TwiceDialogWowCustomerCenterBinding)bind(component, view, R.layout.twice_dialog_wow_customer_center);
  }
}
