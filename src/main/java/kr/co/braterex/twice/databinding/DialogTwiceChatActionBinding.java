/*
 * Declares the chat-action dialog binding: four buttons exposed as public fields, a title string
 * the layout shows, and factories. The factories inflate dialog_twice_chat_action or bind an
 * existing view of it. setTitle is abstract; the generated subclass stores the value, flags it and
 * schedules the text update. getTitle reads the stored field directly, so it returns the latest
 * value even before the view is redrawn.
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
 * Binding for dialog_twice_chat_action.
 */
public abstract class DialogTwiceChatActionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton blockButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton cancelButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton reportChatButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton reportUserButton;

  /**
   * Null until setTitle runs; getTitle returns it unchanged.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * The buttons arrive already cast by the subclass, which matches them to layout IDs.
   */
  protected DialogTwiceChatActionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton blockButton, androidx.appcompat.widget.AppCompatButton cancelButton, androidx.appcompat.widget.AppCompatButton reportChatButton, androidx.appcompat.widget.AppCompatButton reportUserButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockButton = blockButton;
    this.cancelButton = cancelButton;
    this.reportChatButton = reportChatButton;
    this.reportUserButton = reportUserButton;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogTwiceChatActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwiceChatActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules; with attachToRoot true, the inflated view
    // is added to root.
    return ViewDataBinding.<DialogTwiceChatActionBinding>inflateInternal(inflater, R.layout.dialog_twice_chat_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwiceChatActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwiceChatActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root.
    return ViewDataBinding.<DialogTwiceChatActionBinding>inflateInternal(inflater, R.layout.dialog_twice_chat_action, null, false, component);
  }

  public static DialogTwiceChatActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwiceChatActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout.
    return (DialogTwiceChatActionBinding)bind(component, view, R.layout.dialog_twice_chat_action);
  }
}
