/*
 * Declares the abstract binding that exposes each view of the activity_garvitix_live layout as a
 * final field and holds its single observable variable. Instances come only from the static
 * inflate and bind methods. These pass through ViewDataBinding to a concrete subclass, which maps
 * the views onto the constructor parameters and implements setIsUseAlarmQuickMenu. The
 * non-deprecated overloads supply DataBindingUtil's default component to their deprecated
 * counterparts, so every creation path ends in inflateInternal or bind with
 * R.layout.activity_garvitix_live.
 */
package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.co.braterex.twice.R;

/**
 * Binding base for R.layout.activity_garvitix_live. Its one variable, isUseAlarmQuickMenu, drives
 * the subFabNotice icon.
 */
public abstract class ActivityGarvitixLiveBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView chatViewFrame;

  @NonNull
  public final AppCompatImageButton closeButtonWow;

  @NonNull
  public final AppCompatImageButton fab;

  @Nullable
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageButton liveLockedButton;

  @NonNull
  public final View liveLockedView;

  @NonNull
  public final Group liveProgress;

  @NonNull
  public final ProgressBar liveProgressBar;

  @NonNull
  public final View liveProgressLockedView;

  @NonNull
  public final TextView liveProgressTextView;

  @NonNull
  public final FragmentContainerView newsFlashFragment;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat subFab;

  @NonNull
  public final AppCompatImageButton subFabHome;

  @NonNull
  public final AppCompatImageButton subFabInfo;

  @NonNull
  public final AppCompatImageButton subFabNotice;

  @NonNull
  public final View subFabOther;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FragmentContainerView twiceLivePlayer;

  @NonNull
  public final View twiceGarvitixTitle;

  @Bindable
  protected ObservableBoolean mIsUseAlarmQuickMenu;

  /**
   * The subclass supplies _localFieldCount, the number of observable slots ViewDataBinding tracks.
   * Every view argument is stored unchanged, in the order the subclass passes it.
   */
  protected ActivityGarvitixLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView chatViewFrame, AppCompatImageButton closeButtonWow,
      AppCompatImageButton fab, Guideline guideline, AppCompatImageButton liveLockedButton,
      View liveLockedView, Group liveProgress, ProgressBar liveProgressBar,
      View liveProgressLockedView, TextView liveProgressTextView,
      FragmentContainerView newsFlashFragment, ConstraintLayout rootLayout,
      LinearLayoutCompat subFab, AppCompatImageButton subFabHome, AppCompatImageButton subFabInfo,
      AppCompatImageButton subFabNotice, View subFabOther, TextView textView,
      FragmentContainerView twiceLivePlayer, View twiceGarvitixTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatViewFrame = chatViewFrame;
    this.closeButtonWow = closeButtonWow;
    this.fab = fab;
    this.guideline = guideline;
    this.liveLockedButton = liveLockedButton;
    this.liveLockedView = liveLockedView;
    this.liveProgress = liveProgress;
    this.liveProgressBar = liveProgressBar;
    this.liveProgressLockedView = liveProgressLockedView;
    this.liveProgressTextView = liveProgressTextView;
    this.newsFlashFragment = newsFlashFragment;
    this.rootLayout = rootLayout;
    this.subFab = subFab;
    this.subFabHome = subFabHome;
    this.subFabInfo = subFabInfo;
    this.subFabNotice = subFabNotice;
    this.subFabOther = subFabOther;
    this.textView = textView;
    this.twiceLivePlayer = twiceLivePlayer;
    this.twiceGarvitixTitle = twiceGarvitixTitle;
  }

  /**
   * Left abstract so the concrete binding can register the observable for change tracking and
   * schedule a rebind; getIsUseAlarmQuickMenu only reads back what this setter stored.
   */
  public abstract void setIsUseAlarmQuickMenu(@Nullable ObservableBoolean isUseAlarmQuickMenu);

  @Nullable
  public ObservableBoolean getIsUseAlarmQuickMenu() {
    return mIsUseAlarmQuickMenu;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root. With false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static ActivityGarvitixLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGarvitixLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance built for it, cast to
    // this type.
    return ViewDataBinding.<ActivityGarvitixLiveBinding>inflateInternal(inflater, R.layout.activity_garvitix_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view stays detached until the
   * caller adds it, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityGarvitixLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGarvitixLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityGarvitixLiveBinding>inflateInternal(inflater, R.layout.activity_garvitix_live, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_garvitix_live.
   */
  public static ActivityGarvitixLiveBinding bind(@NonNull View view) {
    // Delegates with the default component, so it behaves like the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGarvitixLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout tag belongs to activity_garvitix_live.
    return (ActivityGarvitixLiveBinding)bind(component, view, R.layout.activity_garvitix_live);
  }
}
