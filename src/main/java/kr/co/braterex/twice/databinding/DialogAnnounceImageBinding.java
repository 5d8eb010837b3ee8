/*
 * Typed handle on the dialog_announce_image layout that exposes its two AppCompatButtons and its
 * ImageView as final fields. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.dialog_announce_image. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones let a caller supply its own. The
 * concrete subclass fills the fields through the protected constructor.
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
 * Binding for dialog_announce_image.
 */
public abstract class DialogAnnounceImageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton closeButton;

  @NonNull
  public final android.widget.ImageView content;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton visibleButton;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * three views are stored exactly as passed.
   */
  protected DialogAnnounceImageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton closeButton, android.widget.ImageView content, androidx.appcompat.widget.AppCompatButton visibleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.content = content;
    this.visibleButton = visibleButton;
  }

  @NonNull
  public static DialogAnnounceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnounceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogAnnounceImageBinding>inflateInternal(inflater, R.layout.dialog_announce_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnnounceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnounceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add binding.getRoot() to a view
    // tree itself.
    return ViewDataBinding.<DialogAnnounceImageBinding>inflateInternal(inflater, R.layout.dialog_announce_image, null, false, component);
  }

  public static DialogAnnounceImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnnounceImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by layout id, so view must be the root of a dialog_announce_image
    // layout for this cast to hold.
    return (DialogAnnounceImageBinding)bind(component, view, R.layout.dialog_announce_image);
  }
}
