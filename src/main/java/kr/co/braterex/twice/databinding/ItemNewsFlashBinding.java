/*
 * Gives typed access to the two TextViews of item_news_flash, newsFlashContent and newsFlashTime,
 * and creates or attaches that binding. Every overload funnels into ViewDataBinding with
 * R.layout.item_news_flash. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the found views through the
 * protected constructor.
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
 * Binding for item_news_flash.
 */
public abstract class ItemNewsFlashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView newsFlashContent;

  @NonNull
  public final android.widget.TextView newsFlashTime;

  /**
   * Content comes before time in this parameter list. Both are TextViews, so a subclass that swaps
   * them still compiles but fills the wrong fields.
   */
  protected ItemNewsFlashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView newsFlashContent, android.widget.TextView newsFlashTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsFlashContent = newsFlashContent;
    this.newsFlashTime = newsFlashTime;
  }

  @NonNull
  public static ItemNewsFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root. With false, root only supplies layout
    // parameters, which suits adapter views that attach rows themselves.
    return ViewDataBinding.<ItemNewsFlashBinding>inflateInternal(inflater, R.layout.item_news_flash, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout_* attributes on the layout's root element are not applied
    // during inflation.
    return ViewDataBinding.<ItemNewsFlashBinding>inflateInternal(inflater, R.layout.item_news_flash, null, false, component);
  }

  public static ItemNewsFlashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsFlashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from item_news_flash and casts the library result to this
    // type.
    return (ItemNewsFlashBinding)bind(component, view, R.layout.item_news_flash);
  }
}
