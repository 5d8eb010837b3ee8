/*
 * Abstract binding for twice_item_emoji_chat that exposes two views, chatTextView and imageView3,
 * and offers static factories that either inflate the layout or bind an existing view. The
 * factories without a component argument fill in DataBindingUtil's default component and forward
 * to deprecated overloads. Those overloads hand R.layout.twice_item_emoji_chat to the library,
 * which returns a concrete subclass.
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
 * Binding for twice_item_emoji_chat.
 */
public abstract class TwiceItemEmojiChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView chatTextView;

  @NonNull
  public final android.widget.ImageView imageView3;

  /**
   * The views arrive in the order chatTextView, then imageView3, and subclasses must pass them in
   * that order.
   */
  protected TwiceItemEmojiChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView chatTextView, android.widget.ImageView imageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTextView = chatTextView;
    // Both fields are final, so the view references stay fixed once construction ends.
    this.imageView3 = imageView3;
  }

  @NonNull
  public static TwiceItemEmojiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceItemEmojiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the new view is
    // also added to it.
    return ViewDataBinding.<TwiceItemEmojiChatBinding>inflateInternal(inflater, R.layout.twice_item_emoji_chat, root, attachToRoot, component);
  }

  @NonNull
  public static TwiceItemEmojiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceItemEmojiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view is detached and carries no parent layout parameters.
    return ViewDataBinding.<TwiceItemEmojiChatBinding>inflateInternal(inflater, R.layout.twice_item_emoji_chat, null, false, component);
  }

  public static TwiceItemEmojiChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwiceItemEmojiChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match view to the right binding, and the cast returns it as
    // this type.
    return (TwiceItemEmojiChatBinding)bind(component, view, R.layout.twice_item_emoji_chat);
  }
}
