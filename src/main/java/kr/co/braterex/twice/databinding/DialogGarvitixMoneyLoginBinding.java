/*
 * Holds the loginButton and closeButton of dialog_garvitix_money_login as final fields set through
 * the protected constructor, with no variables to bind. Inflating and binding funnel into
 * ViewDataBinding with R.layout.dialog_garvitix_money_login. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated forms that accept one.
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
 * Binding for dialog_garvitix_money_login.
 */
public abstract class DialogGarvitixMoneyLoginBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton closeButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton loginButton;

  /**
   * Views arrive as closeButton, then loginButton; the subclass must keep that order.
   */
  protected DialogGarvitixMoneyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton closeButton, androidx.appcompat.widget.AppCompatButton loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.loginButton = loginButton;
  }

  @NonNull
  public static DialogGarvitixMoneyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root right away; false only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGarvitixMoneyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGarvitixMoneyLoginBinding>inflateInternal(inflater, R.layout.dialog_garvitix_money_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGarvitixMoneyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGarvitixMoneyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not turned into layout parameters until
    // the caller adds it to a container.
    return ViewDataBinding.<DialogGarvitixMoneyLoginBinding>inflateInternal(inflater, R.layout.dialog_garvitix_money_login, null, false, component);
  }

  public static DialogGarvitixMoneyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGarvitixMoneyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a dialog_garvitix_money_login layout.
    return (DialogGarvitixMoneyLoginBinding)bind(component, view, R.layout.dialog_garvitix_money_login);
  }
}
