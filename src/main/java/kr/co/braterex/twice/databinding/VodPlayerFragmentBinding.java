/*
 * Gives typed access to the vod_player_fragment layout and exposes four child views as final
 * public fields: an ExoPlayer StyledPlayerView, a separate PlayerControlView, an image view and a
 * plain View named twiceTouchView. Callers get an instance only through the static inflate and
 * bind overloads. Those without a component argument pass DataBindingUtil's default component and
 * delegate to the deprecated ones, which call ViewDataBinding with R.layout.vod_player_fragment. A
 * subclass fills the fields once in this constructor, and they are never reassigned.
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
 * Binding for vod_player_fragment.
 */
public abstract class VodPlayerFragmentBinding extends ViewDataBinding {
  /**
   * Each of the four view fields is annotated non-null and is final, so callers need no null
   * checks after inflate or bind returns.
   */
  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerControlView twicePlayerControl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView twiceRadio;

  @NonNull
  public final android.view.View twiceTouchView;

  @NonNull
  public final com.google.android.exoplayer2.ui.StyledPlayerView twiceVodPlayer;

  /**
   * The subclass passes the views in the order control, radio, touch view, player, which differs
   * from their mapped slots 4, 2, 3 and 1.
   */
  protected VodPlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.exoplayer2.ui.PlayerControlView twicePlayerControl, androidx.appcompat.widget.AppCompatImageView twiceRadio, android.view.View twiceTouchView, com.google.android.exoplayer2.ui.StyledPlayerView twiceVodPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twicePlayerControl = twicePlayerControl;
    this.twiceRadio = twiceRadio;
    this.twiceTouchView = twiceTouchView;
    this.twiceVodPlayer = twiceVodPlayer;
  }

  @NonNull
  public static VodPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VodPlayerFragmentBinding>inflateInternal(inflater, R.layout.vod_player_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VodPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent and is not attached; the caller must add it to a
    // container.
    return ViewDataBinding.<VodPlayerFragmentBinding>inflateInternal(inflater, R.layout.vod_player_fragment, null, false, component);
  }

  public static VodPlayerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VodPlayerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build this binding for a view that is already inflated.
    return (VodPlayerFragmentBinding)bind(component, view, R.layout.vod_player_fragment);
  }
}
