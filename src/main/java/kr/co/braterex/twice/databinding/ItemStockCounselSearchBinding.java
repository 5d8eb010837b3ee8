/*
 * Gives typed access to the displayedCode, koreanName and market TextViews of
 * item_stock_counsel_search and holds one bindable value, isSelect. Inflate and bind overloads
 * pass R.layout.item_stock_counsel_search to ViewDataBinding, with
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass implements
 * setIsSelect, which stores the ObservableBoolean in mIsSelect and drives the root view's selected
 * state from it.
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
 * Binding for item_stock_counsel_search.
 */
public abstract class ItemStockCounselSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView displayedCode;

  @NonNull
  public final android.widget.TextView koreanName;

  @NonNull
  public final android.widget.TextView market;

  /**
   * Written only by the subclass's setIsSelect. It may be null, and the subclass then treats the
   * selection as false.
   */
  @Bindable
  protected androidx.databinding.ObservableBoolean mIsSelect;

  /**
   * Takes displayedCode, koreanName, market in that order. All are TextViews, so a subclass must
   * keep this order itself.
   */
  protected ItemStockCounselSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView displayedCode, android.widget.TextView koreanName, android.widget.TextView market) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayedCode = displayedCode;
    this.koreanName = koreanName;
    this.market = market;
  }

  /**
   * Implementations must register the observable so later changes to its value also trigger a
   * rebind.
   */
  public abstract void setIsSelect(@Nullable androidx.databinding.ObservableBoolean isSelect);

  @Nullable
  public androidx.databinding.ObservableBoolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static ItemStockCounselSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockCounselSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<ItemStockCounselSearchBinding>inflateInternal(inflater, R.layout.item_stock_counsel_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockCounselSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockCounselSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root element are not applied here.
    return ViewDataBinding.<ItemStockCounselSearchBinding>inflateInternal(inflater, R.layout.item_stock_counsel_search, null, false, component);
  }

  public static ItemStockCounselSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockCounselSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_stock_counsel_search view and casts the result to this type.
    return (ItemStockCounselSearchBinding)bind(component, view, R.layout.item_stock_counsel_search);
  }
}
