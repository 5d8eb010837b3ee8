/*
 * Wraps the dialog_custom_tab layout, whose close, share and more buttons, title and domain texts,
 * tab view and WebView are each held in a final public field. Static factories either inflate the
 * layout or attach to an existing root view. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones. Those hand
 * R.layout.dialog_custom_tab to ViewDataBinding so that the runtime can create the concrete
 * subclass.
 */
package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;

public abstract class DialogCustomTabBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton close;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView domain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton more;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton share;

  /**
   * Typed as a plain View, so callers get only generic view operations on it without a cast.
   */
  @NonNull
  public final View tabView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final WebView webView;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass the views in
   * exactly this order.
   */
  protected DialogCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageButton close,
      androidx.appcompat.widget.AppCompatTextView domain,
      androidx.appcompat.widget.AppCompatImageButton more,
      androidx.appcompat.widget.AppCompatImageButton share, View tabView,
      androidx.appcompat.widget.AppCompatTextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.domain = domain;
    this.more = more;
    this.share = share;
    this.tabView = tabView;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static DialogCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root now or only takes root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomTabBinding>inflateInternal(inflater, R.layout.dialog_custom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} or {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned view gets no layout parameters from a container.
    return ViewDataBinding.<DialogCustomTabBinding>inflateInternal(inflater, R.layout.dialog_custom_tab, null, false, component);
  }

  @NonNull
  public static DialogCustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dialog_custom_tab layout.
    return (DialogCustomTabBinding)bind(component, view, R.layout.dialog_custom_tab);
  }
}
