/*
 * Gives typed access to the vodItemTitle, vodItemName and vodItemDate TextViews of
 * item_twice_current_vod, and creates or attaches that binding. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.item_twice_current_vod. The component-free overloads
 * supply DataBindingUtil.getDefaultComponent(). A concrete subclass provides the found views
 * through the protected constructor.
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
 * Binding for item_twice_current_vod.
 */
public abstract class ItemTwiceCurrentVodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView vodItemDate;

  @NonNull
  public final android.widget.TextView vodItemName;

  @NonNull
  public final android.widget.TextView vodItemTitle;

  /**
   * Parameters run title, name, date. This differs from the field declaration order, so the
   * parameter list decides which view lands in each field.
   */
  protected ItemTwiceCurrentVodBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView vodItemTitle, android.widget.TextView vodItemName, android.widget.TextView vodItemDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vodItemTitle = vodItemTitle;
    this.vodItemName = vodItemName;
    this.vodItemDate = vodItemDate;
  }

  @NonNull
  public static ItemTwiceCurrentVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwiceCurrentVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. With false, a non-null root only lends layout
    // parameters.
    return ViewDataBinding.<ItemTwiceCurrentVodBinding>inflateInternal(inflater, R.layout.item_twice_current_vod, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTwiceCurrentVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwiceCurrentVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout_* attributes on the layout's root element are not applied
    // during inflation.
    return ViewDataBinding.<ItemTwiceCurrentVodBinding>inflateInternal(inflater, R.layout.item_twice_current_vod, null, false, component);
  }

  public static ItemTwiceCurrentVodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwiceCurrentVodBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing item_twice_current_vod view and casts the result to this type.
    return (ItemTwiceCurrentVodBinding)bind(component, view, R.layout.item_twice_current_vod);
  }
}
