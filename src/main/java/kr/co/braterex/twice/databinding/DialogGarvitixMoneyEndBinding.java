/*
 * Typed view holder for dialog_garvitix_money_end, with closeButton, explorationButton and one
 * bindable String, name. Reads go through getName. Writes go through the abstract setName, which
 * the concrete binding implements to mark name dirty and schedule a rebind. Every inflate and bind
 * overload reaches ViewDataBinding with R.layout.dialog_garvitix_money_end. They use
 * DataBindingUtil.getDefaultComponent() unless a deprecated form is passed a component.
 */
package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;

/**
 * Binding for dialog_garvitix_money_end.
 */
public abstract class DialogGarvitixMoneyEndBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton closeButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton explorationButton;

  @Bindable
  protected java.lang.String mName;

  protected DialogGarvitixMoneyEndBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton closeButton, androidx.appcompat.widget.AppCompatButton explorationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.explorationButton = explorationButton;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    // Returns the last value given to setName, or null before any call.
    return mName;
  }

  @NonNull
  public static DialogGarvitixMoneyEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGarvitixMoneyEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated tree.
    return ViewDataBinding.<DialogGarvitixMoneyEndBinding>inflateInternal(inflater, R.layout.dialog_garvitix_money_end, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGarvitixMoneyEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGarvitixMoneyEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGarvitixMoneyEndBinding>inflateInternal(inflater, R.layout.dialog_garvitix_money_end, null, false, component);
  }

  public static DialogGarvitixMoneyEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGarvitixMoneyEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_garvitix_money_end layout.
    return (DialogGarvitixMoneyEndBinding)bind(component, view, R.layout.dialog_garvitix_money_end);
  }
}
