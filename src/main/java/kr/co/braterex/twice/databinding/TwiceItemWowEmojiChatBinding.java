/*
 * Exposes the emoji chat item layout's text view and image view as final fields and provides
 * static factories that inflate that layout or attach to an existing view inflated from it. Each
 * factory reaches the library's inflateInternal or bind with the layout resource fixed. The
 * subclass created there locates both views and passes them to the protected constructor.
 */
package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;

public abstract class TwiceItemWowEmojiChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatTextView;

  @NonNull
  public final ImageView imageView3;

  protected TwiceItemWowEmojiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatTextView, ImageView imageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTextView = chatTextView;
    this.imageView3 = imageView3;
  }

  @NonNull
  public static TwiceItemWowEmojiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceItemWowEmojiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwiceItemWowEmojiChatBinding>inflateInternal(inflater, R.layout.twice_item_wow_emoji_chat, root, attachToRoot, component);
  }

  @NonNull
  public static TwiceItemWowEmojiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceItemWowEmojiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and the caller adds it to a container
    // itself.
    return ViewDataBinding.<TwiceItemWowEmojiChatBinding>inflateInternal(inflater, R.layout.twice_item_wow_emoji_chat, null, false, component);
  }

  @NonNull
  public static TwiceItemWowEmojiChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwiceItemWowEmojiChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to this binding type.
    return (TwiceItemWowEmojiChatBinding)bind(component, view, R.layout.twice_item_wow_emoji_chat);
  }
}
