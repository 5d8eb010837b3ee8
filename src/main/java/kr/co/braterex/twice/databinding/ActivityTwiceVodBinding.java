/*
 * Declares the abstract binding for activity_twice_vod, a layout with a player, a chat list with
 * its controls, a locked overlay and header details. It declares no binding variables, so it has
 * no setters, and its role is direct view access through final fields. ActivityTwiceVodBindingImpl
 * and ActivityTwiceVodBindingLandImpl build it from two layout variants that map different sets of
 * view ids. The static inflate and bind overloads pass DataBindingUtil's default component through
 * to ViewDataBinding with R.layout.activity_twice_vod.
 */
package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.braterex.twice.R;

public abstract class ActivityTwiceVodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButtonWow;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatButton customerCenterButton;

  @NonNull
  public final View emptyView;

  @Nullable
  public final Guideline guideline;

  @NonNull
  public final View playerHeaderLayout;

  @NonNull
  public final TextView recentChatTextView;

  @NonNull
  public final AppCompatImageButton scrollDownButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FragmentContainerView twiceVodPlayer;

  @NonNull
  public final ImageButton vodChatButton;

  @NonNull
  public final RecyclerView vodList;

  @NonNull
  public final AppCompatImageButton vodLockedButton;

  @NonNull
  public final View vodLockedView;

  @NonNull
  public final AppCompatTextView vodMasterName;

  @NonNull
  public final AppCompatImageView vodMasterProfile;

  @NonNull
  public final AppCompatTextView vodMasterTime;

  @NonNull
  public final AppCompatImageView vodMasterTimeIcon;

  @NonNull
  public final AppCompatTextView vodMasterTimeText;

  @NonNull
  public final AppCompatTextView vodMasterTitle;

  /**
   * Both subclasses pass 0 for _localFieldCount because nothing is observed. The remaining
   * arguments are stored unchanged, in the order the subclass passes them.
   */
  protected ActivityTwiceVodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButtonWow, ConstraintLayout constraintLayout,
      AppCompatButton customerCenterButton, View emptyView, Guideline guideline,
      View playerHeaderLayout, TextView recentChatTextView, AppCompatImageButton scrollDownButton,
      TextView textView, FragmentContainerView twiceVodPlayer, ImageButton vodChatButton,
      RecyclerView vodList, AppCompatImageButton vodLockedButton, View vodLockedView,
      AppCompatTextView vodMasterName, AppCompatImageView vodMasterProfile,
      AppCompatTextView vodMasterTime, AppCompatImageView vodMasterTimeIcon,
      AppCompatTextView vodMasterTimeText, AppCompatTextView vodMasterTitle) {
    // The super call must come first; ViewDataBinding records the root and component before the
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButtonWow = closeButtonWow;
    this.constraintLayout = constraintLayout;
    this.customerCenterButton = customerCenterButton;
    this.emptyView = emptyView;
    this.guideline = guideline;
    this.playerHeaderLayout = playerHeaderLayout;
    this.recentChatTextView = recentChatTextView;
    this.scrollDownButton = scrollDownButton;
    this.textView = textView;
    this.twiceVodPlayer = twiceVodPlayer;
    this.vodChatButton = vodChatButton;
    this.vodList = vodList;
    this.vodLockedButton = vodLockedButton;
    this.vodLockedView = vodLockedView;
    this.vodMasterName = vodMasterName;
    this.vodMasterProfile = vodMasterProfile;
    this.vodMasterTime = vodMasterTime;
    this.vodMasterTimeIcon = vodMasterTimeIcon;
    this.vodMasterTimeText = vodMasterTimeText;
    this.vodMasterTitle = vodMasterTitle;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root. With false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static ActivityTwiceVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTwiceVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned is an instance of whichever subclass matches the layout variant being
    // inflated.
    return ViewDataBinding.<ActivityTwiceVodBinding>inflateInternal(inflater, R.layout.activity_twice_vod, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityTwiceVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTwiceVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityTwiceVodBinding>inflateInternal(inflater, R.layout.activity_twice_vod, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_twice_vod.
   */
  public static ActivityTwiceVodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTwiceVodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout tag belongs to activity_twice_vod.
    return (ActivityTwiceVodBinding)bind(component, view, R.layout.activity_twice_vod);
  }
}
