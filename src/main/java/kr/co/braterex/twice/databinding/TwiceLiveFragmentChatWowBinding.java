/*
 * Holds typed references to the views of the layout R.layout.twice_live_fragment_chat_wow, so
 * callers use fields instead of repeated findViewById calls. The static inflate methods create the
 * views from that layout, and bind wraps a view tree that already exists. Either path returns a
 * concrete subclass whose constructor fills every field once. A field whose view is missing from
 * the layout variant in use may hold null. The class declares no binding variables, so the fields
 * are its whole public surface.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.braterex.twice.R;
import kr.co.braterex.twice.ui.extension.ClearFocusEditText;

/**
 * Abstract base shared by both concrete bindings in this package; each subclass passes its own
 * view lookups up through the protected constructor.
 */
@SuppressWarnings("unchecked")
public abstract class TwiceLiveFragmentChatWowBinding extends ViewDataBinding {
  /**
   * Final fields are set once in the constructor and never reassigned, so a reference stays valid
   * for the life of the binding.
   */
  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final AppCompatImageButton chattingCloseButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Typed as the app's own ClearFocusEditText rather than a plain EditText, so the matching view
   * in the layout must be that class or a subclass of it.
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
  public final AppCompatImageButton joinInfoCloseButton;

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

  /**
   * A ConstraintLayout Group, which toggles visibility for the views it references, not a
   * container that holds them.
   */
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
   * Root view of the layout; both subclasses fill it from slot 0 of their lookup array.
   */
  @NonNull
  public final ConstraintLayout liveChatFragment;

  @NonNull
  public final TextView recentChatTextView;

  @NonNull
  public final AppCompatImageButton scrollDownButton;

  @NonNull
  public final AppCompatImageButton sendButton;

  @NonNull
  public final View streamerLayout;

  @NonNull
  public final AppCompatImageButton sunflowerButton;

  @NonNull
  public final View view;

  /**
   * Callers pass the views in the same order as the parameters; the type alone does not catch a
   * swap between two arguments of one type, such as the four AppCompatButton parameters.
   */
  protected TwiceLiveFragmentChatWowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chatRecyclerView, AppCompatImageButton chattingCloseButton,
      View divider1, View divider2, ClearFocusEditText editText, ConstraintLayout editTextLayout,
      AppCompatImageButton emojiButton, AppCompatImageButton emojiClose,
      ConstraintLayout emojiDisplayLayout, ImageView emojiImageView, RecyclerView emojiLayout,
      AppCompatImageButton joinInfoCloseButton, AppCompatButton joinInfoDetailJoinInfoButton,
      AppCompatButton joinInfoDetailJoinInfoButton2, AppCompatButton joinInfoDetailJoinInfoButton3,
      AppCompatButton joinInfoDetailJoinInfoButton4, ConstraintLayout joinInfoDetailLayout,
      View joinInfoDetailLayoutBackground, View joinInfoDetailLayoutDivider,
      AppCompatImageButton joinInfoHomeButton, Group joinInfoItem,
      AppCompatImageButton joinInfoKakaoButton, TextView joinInfoNickname,
      AppCompatButton joinInfoOpenButton, AppCompatImageView joinInfoProfile,
      TextView joinInfoText, AppCompatImageButton joinInfoYoutubeButton,
      ConstraintLayout liveChatFragment, TextView recentChatTextView,
      AppCompatImageButton scrollDownButton, AppCompatImageButton sendButton, View streamerLayout,
      AppCompatImageButton sunflowerButton, View view) {
    // The base class must be set up first, with the component, the root and the count of observed
    // fields, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRecyclerView = chatRecyclerView;
    this.chattingCloseButton = chattingCloseButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.emojiButton = emojiButton;
    this.emojiClose = emojiClose;
    this.emojiDisplayLayout = emojiDisplayLayout;
    this.emojiImageView = emojiImageView;
    this.emojiLayout = emojiLayout;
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
    this.recentChatTextView = recentChatTextView;
    this.scrollDownButton = scrollDownButton;
    this.sendButton = sendButton;
    this.streamerLayout = streamerLayout;
    this.sunflowerButton = sunflowerButton;
    this.view = view;
  }

  /**
   * Uses the default component; attachToRoot has the usual LayoutInflater meaning, adding the new
   * root to the given parent when true.
   */
  @NonNull
  public static TwiceLiveFragmentChatWowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceLiveFragmentChatWowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, cast to this type by
    // the explicit type argument.
    return ViewDataBinding.<TwiceLiveFragmentChatWowBinding>inflateInternal(inflater, R.layout.twice_live_fragment_chat_wow, root, attachToRoot, component);
  }

  /**
   * Builds the views with no parent and without attaching them, so the caller must add the
   * returned root to a hierarchy.
   */
  @NonNull
  public static TwiceLiveFragmentChatWowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceLiveFragmentChatWowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false matches the no-parent overload above, but with a
    // caller-chosen component.
    return ViewDataBinding.<TwiceLiveFragmentChatWowBinding>inflateInternal(inflater, R.layout.twice_live_fragment_chat_wow, null, false, component);
  }

  /**
   * The view must be the root of this layout; the returned object is one of the concrete
   * subclasses, not this abstract type.
   */
  public static TwiceLiveFragmentChatWowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwiceLiveFragmentChatWowBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with the fixed layout id and casts the result to this
    // type.
    return (TwiceLiveFragmentChatWowBinding)bind(component, view, R.layout.twice_live_fragment_chat_wow);
  }
}
