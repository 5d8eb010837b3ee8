/*
 * Wraps the dialog_garvitix_new_flash_list layout in a typed object that holds its RecyclerView.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, with this
 * layout's resource id. When no component is passed, the overloads use DataBindingUtil's default
 * component. The concrete subclass finds the views and hands them to the protected constructor.
 */
package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.braterex.twice.R;

/**
 * Binding for the dialog_garvitix_new_flash_list layout. It exposes only recyclerView, which is
 * non-null once the binding has been inflated or bound.
 */
public abstract class DialogGarvitixNewFlashListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass calls this with views it has already found in the inflated tree. _localFieldCount
   * is the number of observable fields it watches, and DialogGarvitixNewFlashListBindingImpl
   * passes zero.
   */
  protected DialogGarvitixNewFlashListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogGarvitixNewFlashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the component set globally through
    // DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGarvitixNewFlashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for the new root view.
    return ViewDataBinding.<DialogGarvitixNewFlashListBinding>inflateInternal(inflater, R.layout.dialog_garvitix_new_flash_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGarvitixNewFlashListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGarvitixNewFlashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view stays detached and its layout params are not resolved against
    // any container.
    return ViewDataBinding.<DialogGarvitixNewFlashListBinding>inflateInternal(inflater, R.layout.dialog_garvitix_new_flash_list, null, false, component);
  }

  public static DialogGarvitixNewFlashListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGarvitixNewFlashListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_garvitix_new_flash_list, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (DialogGarvitixNewFlashListBinding)bind(component, view, R.layout.dialog_garvitix_new_flash_list);
  }
}
