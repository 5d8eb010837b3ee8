/*
 * Abstract binding for twice_item_chat that exposes its single TextView and returns bindings
 * either by inflating the layout or by attaching to a view already inflated from it. The
 * non-deprecated inflate overloads and the one-argument bind fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads pass this layout's id to the
 * library, which builds the concrete subclass.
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
 * Binding for twice_item_chat.
 */
public abstract class TwiceItemChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView chatTextView;

  protected TwiceItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView chatTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the view that the subclass found during mapping; the field is final, so it stays the
    // same for the life of the binding.
    this.chatTextView = chatTextView;
  }

  @NonNull
  public static TwiceItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies the layout parameters that the
    // new view is inflated with.
    return ViewDataBinding.<TwiceItemChatBinding>inflateInternal(inflater, R.layout.twice_item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static TwiceItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the new view is neither attached nor given layout parameters
    // from any parent.
    return ViewDataBinding.<TwiceItemChatBinding>inflateInternal(inflater, R.layout.twice_item_chat, null, false, component);
  }

  public static TwiceItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwiceItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows the
    // library's general result to this type.
    return (TwiceItemChatBinding)bind(component, view, R.layout.twice_item_chat);
  }
}
