/*
 * Exposes the six image buttons of the twice_vod_controller layout as public final fields and
 * offers static ways to get a binding for that layout. The protected constructor fills the fields
 * once, from views the concrete binding looked up by id, and they do not change afterwards. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.twice_vod_controller. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for twice_vod_controller.
 */
public abstract class TwiceVodControllerBinding extends ViewDataBinding {
  /**
   * Annotated non-null; the concrete constructor supplies it from the view mapped for
   * R.id.vodChat, slot 1.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton vodChat;

  /**
   * Comes from slot 4, not slot 2, even though it is the second constructor argument.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton vodLock;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton vodPip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton vodRadio;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton vodRotation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton vodSetting;

  /**
   * The parameters run chat, lock, pip, radio, rotation, setting, which is not the slot order used
   * for lookup (chat 1, pip 2, radio 3, lock 4, setting 5, rotation 6), so callers must match them
   * by name rather than by position.
   */
  protected TwiceVodControllerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageButton vodChat, androidx.appcompat.widget.AppCompatImageButton vodLock, androidx.appcompat.widget.AppCompatImageButton vodPip, androidx.appcompat.widget.AppCompatImageButton vodRadio, androidx.appcompat.widget.AppCompatImageButton vodRotation, androidx.appcompat.widget.AppCompatImageButton vodSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vodChat = vodChat;
    this.vodLock = vodLock;
    this.vodPip = vodPip;
    this.vodRadio = vodRadio;
    this.vodRotation = vodRotation;
    this.vodSetting = vodSetting;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the tree to root, while false uses root only
   * for layout parameters.
   */
  @NonNull
  public static TwiceVodControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceVodControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwiceVodControllerBinding>inflateInternal(inflater, R.layout.twice_vod_controller, root, attachToRoot, component);
  }

  @NonNull
  public static TwiceVodControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceVodControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<TwiceVodControllerBinding>inflateInternal(inflater, R.layout.twice_vod_controller, null, false, component);
  }

  /**
   * Wraps a view already inflated from twice_vod_controller, using the default component.
   */
  public static TwiceVodControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwiceVodControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (TwiceVodControllerBinding)bind(component, view, R.layout.twice_vod_controller);
  }
}
