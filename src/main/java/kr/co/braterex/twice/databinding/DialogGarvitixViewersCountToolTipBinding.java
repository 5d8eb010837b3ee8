/*
 * Typed binding for the dialog_garvitix_viewers_count_tool_tip layout. It exposes the close
 * button, the title and content texts, a guideline and the nullable isToday variable. The concrete
 * subclass implements setIsToday and fills both texts from it. Every static inflate and bind
 * overload routes through ViewDataBinding with this layout id and falls back to DataBindingUtil's
 * default component.
 */
package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;

/**
 * Binding for dialog_garvitix_viewers_count_tool_tip. The title and content texts switch between the
 * today and yesterday strings according to isToday.
 */
public abstract class DialogGarvitixViewersCountToolTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView title;

  /**
   * Backing field for isToday. The subclass's setIsToday writes it and each binding pass reads it,
   * treating null as false.
   */
  @Bindable
  protected Boolean mIsToday;

  /**
   * Views arrive already found and cast by the subclass, which passes zero observed fields.
   */
  protected DialogGarvitixViewersCountToolTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeButton, TextView content, Guideline guideline,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.content = content;
    this.guideline = guideline;
    this.title = title;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the texts change on
   * the next binding pass rather than at once.
   */
  public abstract void setIsToday(@Nullable Boolean isToday);

  @Nullable
  public Boolean getIsToday() {
    // Returns the value last set, or null if setIsToday has never been called.
    return mIsToday;
  }

  @NonNull
  public static DialogGarvitixViewersCountToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component, which is null if none was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGarvitixViewersCountToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DialogGarvitixViewersCountToolTipBinding>inflateInternal(inflater, R.layout.dialog_garvitix_viewers_count_tool_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGarvitixViewersCountToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGarvitixViewersCountToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left detached.
    return ViewDataBinding.<DialogGarvitixViewersCountToolTipBinding>inflateInternal(inflater, R.layout.dialog_garvitix_viewers_count_tool_tip, null, false, component);
  }

  public static DialogGarvitixViewersCountToolTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGarvitixViewersCountToolTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_garvitix_viewers_count_tool_tip, because
    // bind picks the binding class by that layout id.
    return (DialogGarvitixViewersCountToolTipBinding)bind(component, view, R.layout.dialog_garvitix_viewers_count_tool_tip);
  }
}
