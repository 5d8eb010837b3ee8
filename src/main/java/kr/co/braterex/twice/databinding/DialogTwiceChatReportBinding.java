/*
 * Gives typed access to the apply and cancel buttons of the dialog_twice_chat_report layout, and
 * creates or attaches that binding. Every inflate and bind overload ends in a ViewDataBinding call
 * with R.layout.dialog_twice_chat_report. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their @Deprecated twins. A concrete subclass finds the
 * views and hands them in through the protected constructor.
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
 * Binding for dialog_twice_chat_report.
 */
public abstract class DialogTwiceChatReportBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton applyButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton cancelButton;

  /**
   * Receives views the subclass has already found. _localFieldCount is the number of observables
   * the subclass tracks, and the subclass passes zero for this layout.
   */
  protected DialogTwiceChatReportBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton applyButton, androidx.appcompat.widget.AppCompatButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static DialogTwiceChatReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwiceChatReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, a non-null root only
    // supplies layout parameters for the new root view.
    return ViewDataBinding.<DialogTwiceChatReportBinding>inflateInternal(inflater, R.layout.dialog_twice_chat_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwiceChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwiceChatReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout_* attributes on the layout's root element are not
    // turned into layout parameters here.
    return ViewDataBinding.<DialogTwiceChatReportBinding>inflateInternal(inflater, R.layout.dialog_twice_chat_report, null, false, component);
  }

  public static DialogTwiceChatReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwiceChatReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating again. The library
    // result is cast to this type.
    return (DialogTwiceChatReportBinding)bind(component, view, R.layout.dialog_twice_chat_report);
  }
}
