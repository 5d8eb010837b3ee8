/*
 * Typed holder for dialog_garvitix_money_save that exposes closeButton and explorationButton, set
 * once through the protected constructor; the layout declares no variables. The inflate and bind
 * statics route to ViewDataBinding with R.layout.dialog_garvitix_money_save. They pass
 * DataBindingUtil.getDefaultComponent() unless a deprecated overload is given the caller's own
 * component.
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
 * Binding for dialog_garvitix_money_save.
 */
public abstract class DialogGarvitixMoneySaveBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton closeButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton explorationButton;

  /**
   * Order is closeButton, then explorationButton; a subclass maps its array slots into these two
   * parameters.
   */
  protected DialogGarvitixMoneySaveBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton closeButton, androidx.appcompat.widget.AppCompatButton explorationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.explorationButton = explorationButton;
  }

  @NonNull
  public static DialogGarvitixMoneySaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGarvitixMoneySaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or whether root only lends layout
    // parameters.
    return ViewDataBinding.<DialogGarvitixMoneySaveBinding>inflateInternal(inflater, R.layout.dialog_garvitix_money_save, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGarvitixMoneySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGarvitixMoneySaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached tree; the caller adds binding.getRoot() where it belongs.
    return ViewDataBinding.<DialogGarvitixMoneySaveBinding>inflateInternal(inflater, R.layout.dialog_garvitix_money_save, null, false, component);
  }

  public static DialogGarvitixMoneySaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGarvitixMoneySaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a dialog_garvitix_money_save layout.
    return (DialogGarvitixMoneySaveBinding)bind(component, view, R.layout.dialog_garvitix_money_save);
  }
}
