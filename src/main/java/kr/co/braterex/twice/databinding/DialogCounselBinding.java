/*
 * Exposes the views of the dialog_counsel layout as final fields and offers static ways to build a
 * binding, either by inflating the layout or by binding to an already inflated view. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones. Those
 * call ViewDataBinding's inflateInternal or bind with R.layout.dialog_counsel, and the runtime
 * builds the concrete subclass, which supplies the views through the protected constructor.
 */
package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;

public abstract class DialogCounselBinding extends ViewDataBinding {
  @NonNull
  public final View counselBottomLayout;

  @NonNull
  public final TextView counselBottomText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton counselCloseButton;

  @NonNull
  public final EditText counselContentLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton counselSendButton;

  @NonNull
  public final TextView counselTitleText;

  /**
   * Each field is set once here from the views the subclass found, and none is replaced
   * afterwards.
   */
  protected DialogCounselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View counselBottomLayout, TextView counselBottomText,
      androidx.appcompat.widget.AppCompatImageButton counselCloseButton, EditText counselContentLayout,
      androidx.appcompat.widget.AppCompatButton counselSendButton, TextView counselTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counselBottomLayout = counselBottomLayout;
    this.counselBottomText = counselBottomText;
    this.counselCloseButton = counselCloseButton;
    this.counselContentLayout = counselContentLayout;
    this.counselSendButton = counselSendButton;
    this.counselTitleText = counselTitleText;
  }

  @NonNull
  public static DialogCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned type; if the layout resolved to a different binding
    // class, the cast would fail.
    return ViewDataBinding.<DialogCounselBinding>inflateInternal(inflater, R.layout.dialog_counsel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCounselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} or {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<DialogCounselBinding>inflateInternal(inflater, R.layout.dialog_counsel, null, false, component);
  }

  @NonNull
  public static DialogCounselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DialogCounselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated dialog_counsel layout.
    return (DialogCounselBinding)bind(component, view, R.layout.dialog_counsel);
  }
}
