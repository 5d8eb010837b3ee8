/*
 * Declares the stock-search dialog binding: six views exposed as public final fields, plus static
 * factories. The factories either inflate dialog_stock_counsel_search_garvitix or attach to an
 * already inflated view. The generated subclass's constructor fills the fields once, and because
 * they are final they are never reassigned, so callers can set listeners and adapters on them
 * right after creation. No bindable variables are declared, so the layout has no expressions the
 * binding must update.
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
 * Binding for dialog_stock_counsel_search_garvitix.
 */
public abstract class DialogStockCounselSearchGarvitixBinding extends ViewDataBinding {
  /**
   * Each view field is final and set when construction finishes; the subclass matches it to its
   * layout ID.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton cancelButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton closeButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton searchButton;

  @NonNull
  public final android.widget.EditText searchText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton sendButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stockList;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the shown subclass
   * passes 0.
   */
  protected DialogStockCounselSearchGarvitixBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton cancelButton, androidx.appcompat.widget.AppCompatImageButton closeButton, androidx.appcompat.widget.AppCompatImageButton searchButton, android.widget.EditText searchText, androidx.appcompat.widget.AppCompatButton sendButton, androidx.recyclerview.widget.RecyclerView stockList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.searchButton = searchButton;
    this.searchText = searchText;
    this.sendButton = sendButton;
    this.stockList = stockList;
  }

  @NonNull
  public static DialogStockCounselSearchGarvitixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStockCounselSearchGarvitixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<DialogStockCounselSearchGarvitixBinding>inflateInternal(inflater, R.layout.dialog_stock_counsel_search_garvitix, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStockCounselSearchGarvitixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStockCounselSearchGarvitixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and the
    // caller must attach it.
    return ViewDataBinding.<DialogStockCounselSearchGarvitixBinding>inflateInternal(inflater, R.layout.dialog_stock_counsel_search_garvitix, null, false, component);
  }

  public static DialogStockCounselSearchGarvitixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStockCounselSearchGarvitixBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the library build the matching binding for view.
    return (DialogStockCounselSearchGarvitixBinding)bind(component, view, R.layout.dialog_stock_counsel_search_garvitix);
  }
}
