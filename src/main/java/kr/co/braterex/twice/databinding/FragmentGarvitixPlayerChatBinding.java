/*
 * Declares the chat layout's binding: a final field for each view that has an id, one observable
 * variable, and static factories that inflate fragment_garvitix_player_chat or bind a tree already
 * inflated from it. The concrete subclass fills the fields through the protected constructor and
 * implements setIsViewersCountVisible. That setter stores the variable in mIsViewersCountVisible,
 * and the subclass reads the field again each time it rebinds. getIsViewersCountVisible returns
 * whatever was last set, or null if nothing has been set.
 */
package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.braterex.twice.R;
import kr.co.braterex.twice.ui.extension.ClearFocusEditText;

/**
 * Holds the views of R.layout.fragment_garvitix_player_chat that have ids, plus one bindable
 * variable. That variable controls whether viewersCountLayout is visible.
 */
public abstract class FragmentGarvitixPlayerChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final AppCompatImageButton chattingCloseButton;

  @NonNull
  public final AppCompatImageButton chattingOpenButton;

  @NonNull
  public final AppCompatImageButton customerCenterButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * The type is ClearFocusEditText from the app's ui.extension package, not the platform EditText,
   * so the layout must declare that class for the subclass's cast to succeed.
   */
  @NonNull
  public final ClearFocusEditText editText;

  @NonNull
  public final ConstraintLayout editTextLayout;

  @NonNull
  public final AppCompatImageButton emojiButton;

  @NonNull
  public final AppCompatImageButton emojiClose;

  @NonNull
  public final ConstraintLayout emojiDisplayLayout;

  @NonNull
  public final ImageView emojiImageView;

  @NonNull
  public final RecyclerView emojiLayout;

  @NonNull
  public final AppCompatImageButton emoticonCloseButton;

  @NonNull
  public final AppCompatImageButton joinInfoCloseButton;

  /**
   * The four joinInfoDetailJoinInfoButton fields share one type and differ only by suffix, so
   * mixing two of them up still compiles; each field is tied to the view with the matching id.
   */
  @NonNull
  public final AppCompatButton joinInfoDetailJoinInfoButton;

  @NonNull
  public final AppCompatButton joinInfoDetailJoinInfoButton2;

  @NonNull
  public final AppCompatButton joinInfoDetailJoinInfoButton3;

  @NonNull
  public final AppCompatButton joinInfoDetailJoinInfoButton4;

  @NonNull
  public final ConstraintLayout joinInfoDetailLayout;

  @NonNull
  public final View joinInfoDetailLayoutBackground;

  @NonNull
  public final View joinInfoDetailLayoutDivider;

  @NonNull
  public final AppCompatImageButton joinInfoHomeButton;

  @NonNull
  public final Group joinInfoItem;

  @NonNull
  public final AppCompatImageButton joinInfoKakaoButton;

  @NonNull
  public final TextView joinInfoNickname;

  @NonNull
  public final AppCompatButton joinInfoOpenButton;

  @NonNull
  public final AppCompatImageView joinInfoProfile;

  @NonNull
  public final TextView joinInfoText;

  @NonNull
  public final AppCompatImageButton joinInfoYoutubeButton;

  /**
   * Holds the layout's root ConstraintLayout, which is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout liveChatFragment;

  @NonNull
  public final AppCompatImageButton liveRotation;

  @NonNull
  public final View needLoginForChatLayout;

  @NonNull
  public final TextView recentChatTextView;

  @NonNull
  public final AppCompatImageButton scrollDownButton;

  @NonNull
  public final AppCompatImageButton sendButton;

  @NonNull
  public final View streamerLayout;

  @NonNull
  public final View view;

  /**
   * This is the only view whose state the binding sets by itself. The subclass shows it when the
   * variable holds true and sets it to GONE otherwise, including when the variable is null.
   */
  @NonNull
  public final FragmentContainerView viewersCountLayout;

  @Bindable
  protected ObservableBoolean mIsViewersCountVisible;

  /**
   * Assigns each view argument to the field of the same name. Arguments are matched by position,
   * and thirteen parameters are AppCompatImageButton with several more of type View, so a caller
   * that shifts one slot still compiles but leaves a field pointing at the wrong view.
   * _localFieldCount tells the base class how many observable objects it will track; the subclass
   * passes 1, for the visibility flag.
   */
  protected FragmentGarvitixPlayerChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chatRecyclerView, AppCompatImageButton chattingCloseButton,
      AppCompatImageButton chattingOpenButton, AppCompatImageButton customerCenterButton,
      View divider1, View divider2, ClearFocusEditText editText, ConstraintLayout editTextLayout,
      AppCompatImageButton emojiButton, AppCompatImageButton emojiClose,
      ConstraintLayout emojiDisplayLayout, ImageView emojiImageView, RecyclerView emojiLayout,
      AppCompatImageButton emoticonCloseButton, AppCompatImageButton joinInfoCloseButton,
      AppCompatButton joinInfoDetailJoinInfoButton, AppCompatButton joinInfoDetailJoinInfoButton2,
      AppCompatButton joinInfoDetailJoinInfoButton3, AppCompatButton joinInfoDetailJoinInfoButton4,
      ConstraintLayout joinInfoDetailLayout, View joinInfoDetailLayoutBackground,
      View joinInfoDetailLayoutDivider, AppCompatImageButton joinInfoHomeButton,
      Group joinInfoItem, AppCompatImageButton joinInfoKakaoButton, TextView joinInfoNickname,
      AppCompatButton joinInfoOpenButton, AppCompatImageView joinInfoProfile, TextView joinInfoText,
      AppCompatImageButton joinInfoYoutubeButton, ConstraintLayout liveChatFragment,
      AppCompatImageButton liveRotation, View needLoginForChatLayout, TextView recentChatTextView,
      AppCompatImageButton scrollDownButton, AppCompatImageButton sendButton, View streamerLayout,
      View view, FragmentContainerView viewersCountLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRecyclerView = chatRecyclerView;
    this.chattingCloseButton = chattingCloseButton;
    this.chattingOpenButton = chattingOpenButton;
    this.customerCenterButton = customerCenterButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.emojiButton = emojiButton;
    this.emojiClose = emojiClose;
    this.emojiDisplayLayout = emojiDisplayLayout;
    this.emojiImageView = emojiImageView;
    this.emojiLayout = emojiLayout;
    this.emoticonCloseButton = emoticonCloseButton;
    this.joinInfoCloseButton = joinInfoCloseButton;
    this.joinInfoDetailJoinInfoButton = joinInfoDetailJoinInfoButton;
    this.joinInfoDetailJoinInfoButton2 = joinInfoDetailJoinInfoButton2;
    this.joinInfoDetailJoinInfoButton3 = joinInfoDetailJoinInfoButton3;
    this.joinInfoDetailJoinInfoButton4 = joinInfoDetailJoinInfoButton4;
    this.joinInfoDetailLayout = joinInfoDetailLayout;
    this.joinInfoDetailLayoutBackground = joinInfoDetailLayoutBackground;
    this.joinInfoDetailLayoutDivider = joinInfoDetailLayoutDivider;
    this.joinInfoHomeButton = joinInfoHomeButton;
    this.joinInfoItem = joinInfoItem;
    this.joinInfoKakaoButton = joinInfoKakaoButton;
    this.joinInfoNickname = joinInfoNickname;
    this.joinInfoOpenButton = joinInfoOpenButton;
    this.joinInfoProfile = joinInfoProfile;
    this.joinInfoText = joinInfoText;
    this.joinInfoYoutubeButton = joinInfoYoutubeButton;
    this.liveChatFragment = liveChatFragment;
    this.liveRotation = liveRotation;
    this.needLoginForChatLayout = needLoginForChatLayout;
    this.recentChatTextView = recentChatTextView;
    this.scrollDownButton = scrollDownButton;
    this.sendButton = sendButton;
    this.streamerLayout = streamerLayout;
    this.view = view;
    this.viewersCountLayout = viewersCountLayout;
  }

  /**
   * The subclass stores the value, listens to it as observed field 0 and schedules a rebind, so a
   * later set on the same ObservableBoolean also updates visibility without calling this method
   * again.
   */
  public abstract void setIsViewersCountVisible(@Nullable ObservableBoolean isViewersCountVisible);

  @Nullable
  public ObservableBoolean getIsViewersCountVisible() {
    // Returns the stored reference itself, so changing the value of the result changes visibility
    // at the next rebind.
    return mIsViewersCountVisible;
  }

  @NonNull
  public static FragmentGarvitixPlayerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component as getDefaultComponent returns it, which is null unless one was
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGarvitixPlayerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants resolve to this layout id, so the returned object is always bound to
    // fragment_garvitix_player_chat.
    return ViewDataBinding.<FragmentGarvitixPlayerChatBinding>inflateInternal(inflater, R.layout.fragment_garvitix_player_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGarvitixPlayerChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays unattached
    // until a caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGarvitixPlayerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGarvitixPlayerChatBinding>inflateInternal(inflater, R.layout.fragment_garvitix_player_chat, null, false, component);
  }

  public static FragmentGarvitixPlayerChatBinding bind(@NonNull View view) {
    // Attaches a binding to a view from this layout that was inflated without one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGarvitixPlayerChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view's tree was inflated from fragment_garvitix_player_chat.
    return (FragmentGarvitixPlayerChatBinding)bind(component, view, R.layout.fragment_garvitix_player_chat);
  }
}
