/*
 * Gives typed access to the apply button, cancel button and RadioGroup of
 * dialog_twice_chat_report_user, and creates or attaches that binding. Each overload without a
 * component argument delegates to its @Deprecated twin with DataBindingUtil.getDefaultComponent().
 * The twin passes R.layout.dialog_twice_chat_report_user to ViewDataBinding. A concrete subclass
 * looks up the three views and supplies them through the protected constructor.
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
 * Binding for dialog_twice_chat_report_user.
 */
public abstract class DialogTwiceChatReportUserBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton applyButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton cancelButton;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  /**
   * The order is applyButton, cancelButton, radioGroup. Both buttons share one type, so passing
   * them swapped would still compile and silently cross the two fields.
   */
  protected DialogTwiceChatReportUserBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton applyButton, androidx.appcompat.widget.AppCompatButton cancelButton, android.widget.RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static DialogTwiceChatReportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwiceChatReportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree joins root. With false, a non-null root only lends
    // its layout parameters to the new root view.
    return ViewDataBinding.<DialogTwiceChatReportUserBinding>inflateInternal(inflater, R.layout.dialog_twice_chat_report_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwiceChatReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwiceChatReportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout_* attributes of the layout's root element are not applied
    // at inflation.
    return ViewDataBinding.<DialogTwiceChatReportUserBinding>inflateInternal(inflater, R.layout.dialog_twice_chat_report_user, null, false, component);
  }

  public static DialogTwiceChatReportUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwiceChatReportUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one, and casts
    // the library result to this type.
    return (DialogTwiceChatReportUserBinding)bind(component, view, R.layout.dialog_twice_chat_report_user);
  }
}
