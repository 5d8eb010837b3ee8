/*
 * Exposes the chat item layout's two text views as final fields and provides static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * the library's inflateInternal or bind with the layout resource fixed. The concrete subclass
 * those helpers build looks the views up and hands them to the protected constructor.
 */
package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;

public abstract class TwiceItemWowChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chatTextView;

  @NonNull
  public final AppCompatTextView textView;

  protected TwiceItemWowChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView chatTextView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTextView = chatTextView;
    this.textView = textView;
  }

  @NonNull
  public static TwiceItemWowChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceItemWowChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwiceItemWowChatBinding>inflateInternal(inflater, R.layout.twice_item_wow_chat, root, attachToRoot, component);
  }

  @NonNull
  public static TwiceItemWowChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceItemWowChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root stays detached, and no parent applies the layout params
    // declared on the root element.
    return ViewDataBinding.<TwiceItemWowChatBinding>inflateInternal(inflater, R.layout.twice_item_wow_chat, null, false, component);
  }

  @NonNull
  public static TwiceItemWowChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwiceItemWowChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fixed layout id deciding which binding class the library creates for
    // the view.
    return (TwiceItemWowChatBinding)bind(component, view, R.layout.twice_item_wow_chat);
  }
}
