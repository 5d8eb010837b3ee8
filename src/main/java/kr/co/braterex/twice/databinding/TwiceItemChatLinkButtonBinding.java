/*
 * Abstract binding for twice_item_chat_link_button that holds one TextView, chatTextView, and
 * gives callers a binding by inflating that layout or by binding a view already built from it.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * forwards to a deprecated overload that takes one. Those deprecated overloads pass
 * R.layout.twice_item_chat_link_button to the library, which returns a concrete subclass.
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
 * Binding for twice_item_chat_link_button.
 */
public abstract class TwiceItemChatLinkButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView chatTextView;

  protected TwiceItemChatLinkButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView chatTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Keeps the TextView handed over by the subclass after mapping; it is final, so callers always
    // see the same view.
    this.chatTextView = chatTextView;
  }

  @NonNull
  public static TwiceItemChatLinkButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is what the library uses when no component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceItemChatLinkButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if not null, supplies layout parameters whether or not the view is attached to
    // it.
    return ViewDataBinding.<TwiceItemChatLinkButtonBinding>inflateInternal(inflater, R.layout.twice_item_chat_link_button, root, attachToRoot, component);
  }

  @NonNull
  public static TwiceItemChatLinkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceItemChatLinkButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view has no parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<TwiceItemChatLinkButtonBinding>inflateInternal(inflater, R.layout.twice_item_chat_link_button, null, false, component);
  }

  public static TwiceItemChatLinkButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwiceItemChatLinkButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library can pick the matching binding for view, then casts
    // the result to this type.
    return (TwiceItemChatLinkButtonBinding)bind(component, view, R.layout.twice_item_chat_link_button);
  }
}
