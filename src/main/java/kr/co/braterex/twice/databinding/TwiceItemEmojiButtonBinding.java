/*
 * Abstract binding for twice_item_emoji_button that exposes one ImageView, imageView2, and offers
 * static methods to obtain a binding. The non-deprecated inflate overloads and the one-argument
 * bind supply DataBindingUtil's default component, then delegate to deprecated overloads that take
 * an explicit component. Those overloads call into the library with
 * R.layout.twice_item_emoji_button, and the library decides which concrete subclass to build.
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
 * Binding for twice_item_emoji_button.
 */
public abstract class TwiceItemEmojiButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView2;

  protected TwiceItemEmojiButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final reference to the ImageView that the subclass located while mapping the layout.
    this.imageView2 = imageView2;
  }

  @NonNull
  public static TwiceItemEmojiButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceItemEmojiButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; either way, a non-null root
    // supplies its layout parameters.
    return ViewDataBinding.<TwiceItemEmojiButtonBinding>inflateInternal(inflater, R.layout.twice_item_emoji_button, root, attachToRoot, component);
  }

  @NonNull
  public static TwiceItemEmojiButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceItemEmojiButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the result is detached and inflated without parent layout parameters.
    return ViewDataBinding.<TwiceItemEmojiButtonBinding>inflateInternal(inflater, R.layout.twice_item_emoji_button, null, false, component);
  }

  public static TwiceItemEmojiButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwiceItemEmojiButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to choose the binding for an existing view, and the cast
    // returns it as this type.
    return (TwiceItemEmojiButtonBinding)bind(component, view, R.layout.twice_item_emoji_button);
  }
}
