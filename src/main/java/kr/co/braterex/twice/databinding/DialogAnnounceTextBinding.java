/*
 * Typed access to the dialog_announce_text layout: the title and content TextViews plus
 * visibleButton and closeButton. Each is held in a final field that the subclass sets through the
 * protected constructor. The static inflate and bind entry points all reach ViewDataBinding with
 * R.layout.dialog_announce_text. The non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent() as the binding component.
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
 * Binding for dialog_announce_text.
 */
public abstract class DialogAnnounceTextBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton closeButton;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton visibleButton;

  /**
   * Argument order is closeButton, content, title, visibleButton; a subclass has to pass its views
   * in exactly this order.
   */
  protected DialogAnnounceTextBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton closeButton, android.widget.TextView content, android.widget.TextView title, androidx.appcompat.widget.AppCompatButton visibleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.content = content;
    this.title = title;
    this.visibleButton = visibleButton;
  }

  @NonNull
  public static DialogAnnounceTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; attachToRoot true adds
    // the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnounceTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnnounceTextBinding>inflateInternal(inflater, R.layout.dialog_announce_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnnounceTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment are used here, so the caller places binding.getRoot() into a
    // layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnounceTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAnnounceTextBinding>inflateInternal(inflater, R.layout.dialog_announce_text, null, false, component);
  }

  public static DialogAnnounceTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnnounceTextBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_announce_text layout for this cast to hold.
    return (DialogAnnounceTextBinding)bind(component, view, R.layout.dialog_announce_text);
  }
}
