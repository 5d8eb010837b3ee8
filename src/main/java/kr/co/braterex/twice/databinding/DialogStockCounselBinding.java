/*
 * Holds the views of the dialog_stock_counsel layout (close and send buttons, a title text and a
 * RecyclerView) in final fields set once by the protected constructor. The static inflate and bind
 * methods reach ViewDataBinding with R.layout.dialog_stock_counsel, and the data binding runtime
 * picks the concrete subclass that fills the fields. The overloads without a component only add
 * DataBindingUtil's default component before delegating.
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

public abstract class DialogStockCounselBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton counselCloseButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton counselSendButton;

  @NonNull
  public final TextView counselTitleText;

  /**
   * This binding sets no adapter or layout manager on the list; the caller must supply them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stockCounselList;

  /**
   * The subclass must pass the views in this parameter order.
   */
  protected DialogStockCounselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageButton counselCloseButton,
      androidx.appcompat.widget.AppCompatButton counselSendButton, TextView counselTitleText,
      androidx.recyclerview.widget.RecyclerView stockCounselList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counselCloseButton = counselCloseButton;
    this.counselSendButton = counselSendButton;
    this.counselTitleText = counselTitleText;
    this.stockCounselList = stockCounselList;
  }

  @NonNull
  public static DialogStockCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogStockCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStockCounselBinding>inflateInternal(inflater, R.layout.dialog_stock_counsel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStockCounselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} or {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogStockCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached and without
    // container layout parameters.
    return ViewDataBinding.<DialogStockCounselBinding>inflateInternal(inflater, R.layout.dialog_stock_counsel, null, false, component);
  }

  @NonNull
  public static DialogStockCounselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogStockCounselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated dialog_stock_counsel layout.
    return (DialogStockCounselBinding)bind(component, view, R.layout.dialog_stock_counsel);
  }
}
