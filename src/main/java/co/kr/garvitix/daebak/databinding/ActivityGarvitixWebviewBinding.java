/*
 * Declares typed references to the four views of the activity_garvitix_webview layout and the
 * static factories that create its binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_garvitix_webview, and every bind overload
 * ends in ViewDataBinding.bind with the same id. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * constructor.
 */
package co.kr.garvitix.daebak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.kr.garvitix.daebak.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityGarvitixWebviewBinding extends ViewDataBinding {
  public final FloatingActionButton floatingActionButton;

  public final ConstraintLayout layout;

  public final WebView webview;

  public final ProgressBar webviewProgressBar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as final references without any null check.
   */
  public ActivityGarvitixWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingActionButton, ConstraintLayout layout, WebView webview,
      ProgressBar webviewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
    this.layout = layout;
    this.webview = webview;
    this.webviewProgressBar = webviewProgressBar;
  }

  public static ActivityGarvitixWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGarvitixWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityGarvitixWebviewBinding>inflateInternal(inflater, R.layout.activity_garvitix_webview, root, attachToRoot, component);
  }

  public static ActivityGarvitixWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGarvitixWebviewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityGarvitixWebviewBinding>inflateInternal(inflater, R.layout.activity_garvitix_webview, null, false, component);
  }

  public static ActivityGarvitixWebviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGarvitixWebviewBinding bind(View view, Object component) {
    // The cast relies on the runtime producing a binding of this type for
    // R.layout.activity_garvitix_webview.
    return (ActivityGarvitixWebviewBinding)bind(component, view, R.layout.activity_garvitix_webview);
  }
}
