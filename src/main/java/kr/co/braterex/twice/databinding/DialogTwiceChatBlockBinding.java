/*
 * Declares the chat-block dialog binding: apply and cancel buttons as public fields, a nullable
 * isUnblock flag the layout reads, and factories. The factories inflate dialog_twice_chat_block or
 * bind an existing view of it. Setting isUnblock goes through the abstract setter, which the
 * generated subclass implements and uses to choose the dialog message.
 */
package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;

/**
 * Binding for dialog_twice_chat_block.
 */
public abstract class DialogTwiceChatBlockBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton applyButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton cancelButton;

  /**
   * Boxed so it can be null; getIsUnblock returns null until setIsUnblock runs.
   */
  @Bindable
  protected java.lang.Boolean mIsUnblock;

  /**
   * Receives the two buttons already located and cast by the subclass.
   */
  protected DialogTwiceChatBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton applyButton, androidx.appcompat.widget.AppCompatButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
  }

  public abstract void setIsUnblock(@Nullable java.lang.Boolean isUnblock);

  @Nullable
  public java.lang.Boolean getIsUnblock() {
    return mIsUnblock;
  }

  @NonNull
  public static DialogTwiceChatBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwiceChatBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogTwiceChatBlockBinding>inflateInternal(inflater, R.layout.dialog_twice_chat_block, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwiceChatBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwiceChatBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given; the caller must attach the returned root view.
    return ViewDataBinding.<DialogTwiceChatBlockBinding>inflateInternal(inflater, R.layout.dialog_twice_chat_block, null, false, component);
  }

  public static DialogTwiceChatBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwiceChatBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding class the library builds for view.
    return (DialogTwiceChatBlockBinding)bind(component, view, R.layout.dialog_twice_chat_block);
  }
}
