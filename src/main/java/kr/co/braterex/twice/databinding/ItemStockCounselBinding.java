/*
 * Gives typed access to the counselCount, stockName and vodReady TextViews of item_stock_counsel,
 * and creates or attaches that binding. The public overloads delegate to @Deprecated twins using
 * DataBindingUtil.getDefaultComponent(). The twins pass R.layout.item_stock_counsel to
 * ViewDataBinding. A concrete subclass looks up the views and passes them through the protected
 * constructor.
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
 * Binding for item_stock_counsel.
 */
public abstract class ItemStockCounselBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView counselCount;

  @NonNull
  public final android.widget.TextView stockName;

  @NonNull
  public final android.widget.TextView vodReady;

  /**
   * Parameters run counselCount, stockName, vodReady. All three are TextViews, so only the order
   * at the call site keeps each field on its own view.
   */
  protected ItemStockCounselBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView counselCount, android.widget.TextView stockName, android.widget.TextView vodReady) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counselCount = counselCount;
    this.stockName = stockName;
    this.vodReady = vodReady;
  }

  @NonNull
  public static ItemStockCounselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockCounselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, a non-null root only provides
    // layout parameters.
    return ViewDataBinding.<ItemStockCounselBinding>inflateInternal(inflater, R.layout.item_stock_counsel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockCounselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockCounselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout_* attributes of the layout's root element are not
    // applied at this point.
    return ViewDataBinding.<ItemStockCounselBinding>inflateInternal(inflater, R.layout.item_stock_counsel, null, false, component);
  }

  public static ItemStockCounselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockCounselBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_stock_counsel view and casts the result to this type.
    return (ItemStockCounselBinding)bind(component, view, R.layout.item_stock_counsel);
  }
}
