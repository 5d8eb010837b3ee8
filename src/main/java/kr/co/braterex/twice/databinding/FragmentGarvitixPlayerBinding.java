/*
 * Exposes the views that have ids in fragment_garvitix_player as final fields, with static
 * factories that either inflate that layout or attach to a tree already inflated from it. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_garvitix_player, and each
 * overload without a component fills in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies the views through the protected constructor.
 */
package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import kr.co.braterex.twice.R;

/**
 * Holds the views of R.layout.fragment_garvitix_player that have ids, so callers reach them without
 * findViewById. This layout declares no binding variables.
 */
public abstract class FragmentGarvitixPlayerBinding extends ViewDataBinding {
  @NonNull
  public final View camOffBackground;

  @NonNull
  public final Group camOffGroup;

  @NonNull
  public final ImageView camOffImage;

  @NonNull
  public final TextView camOffMessage;

  @NonNull
  public final View lockForPip;

  @NonNull
  public final StyledPlayerView twiceLivePlayer;

  @NonNull
  public final PlayerControlView twicePlayerControl;

  @NonNull
  public final AppCompatImageView twiceRadio;

  @NonNull
  public final View twiceTouchView;

  /**
   * Stores each view exactly as given. Arguments are matched by position, and three parameters
   * share the plain View type, so passing two of them in swapped order still compiles but points a
   * field at the wrong view. _localFieldCount tells the base class how many observable objects the
   * binding tracks.
   */
  protected FragmentGarvitixPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View camOffBackground, Group camOffGroup, ImageView camOffImage, TextView camOffMessage,
      View lockForPip, StyledPlayerView twiceLivePlayer, PlayerControlView twicePlayerControl,
      AppCompatImageView twiceRadio, View twiceTouchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camOffBackground = camOffBackground;
    this.camOffGroup = camOffGroup;
    this.camOffImage = camOffImage;
    this.camOffMessage = camOffMessage;
    this.lockForPip = lockForPip;
    this.twiceLivePlayer = twiceLivePlayer;
    this.twicePlayerControl = twicePlayerControl;
    this.twiceRadio = twiceRadio;
    this.twiceTouchView = twiceTouchView;
  }

  @NonNull
  public static FragmentGarvitixPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGarvitixPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not yet a child of root.
    return ViewDataBinding.<FragmentGarvitixPlayerBinding>inflateInternal(inflater, R.layout.fragment_garvitix_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGarvitixPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGarvitixPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root has no parent layout
    // parameters until a caller adds it to a container.
    return ViewDataBinding.<FragmentGarvitixPlayerBinding>inflateInternal(inflater, R.layout.fragment_garvitix_player, null, false, component);
  }

  public static FragmentGarvitixPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGarvitixPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view's tree was inflated from fragment_garvitix_player.
    return (FragmentGarvitixPlayerBinding)bind(component, view, R.layout.fragment_garvitix_player);
  }
}
