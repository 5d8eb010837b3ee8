/*
 * Declares the public surface of the money-start dialog binding. It exposes the two views other
 * code reaches directly and the name and time strings the layout reads. Its factory methods either
 * inflate the layout or attach to an existing view. Every factory resolves to the same layout
 * resource and returns an instance built by the data binding library. The setters are abstract, so
 * writing name or time goes through the generated subclass, which schedules the text update.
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
 * Binding for dialog_garvitix_money_start.
 */
public abstract class DialogGarvitixMoneyStartBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton closeButton;

  @NonNull
  public final android.widget.TextView explorationButton;

  /**
   * Backing field read by getName and by the subclass when it rebinds; it is null until setName
   * runs.
   */
  @Bindable
  protected java.lang.String mName;

  @Bindable
  protected java.lang.String mTime;

  protected DialogGarvitixMoneyStartBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton closeButton, android.widget.TextView explorationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.explorationButton = explorationButton;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  public abstract void setTime(@Nullable java.lang.String time);

  @Nullable
  public java.lang.String getTime() {
    return mTime;
  }

  @NonNull
  public static DialogGarvitixMoneyStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGarvitixMoneyStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true, the inflated
    // view is added to root.
    return ViewDataBinding.<DialogGarvitixMoneyStartBinding>inflateInternal(inflater, R.layout.dialog_garvitix_money_start, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGarvitixMoneyStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGarvitixMoneyStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogGarvitixMoneyStartBinding>inflateInternal(inflater, R.layout.dialog_garvitix_money_start, null, false, component);
  }

  public static DialogGarvitixMoneyStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGarvitixMoneyStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for a view already inflated
    // from this layout.
    return (DialogGarvitixMoneyStartBinding)bind(component, view, R.layout.dialog_garvitix_money_start);
  }
}
