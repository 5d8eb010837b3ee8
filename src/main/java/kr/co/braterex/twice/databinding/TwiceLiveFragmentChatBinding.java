/*
 * Gives typed access to the views of the live chat layout: two recycler views, the text input with
 * its buttons, the emoji display area and several plain views. Two subclasses fill these fields,
 * each from its own layout variant. A field holds null when the subclass that built the binding
 * passes null for it, so which fields are set depends on that subclass. The static factories fix
 * the layout resource and leave the choice of subclass to the library's inflateInternal and bind
 * helpers.
 */
package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.braterex.twice.R;
import kr.co.braterex.twice.ui.extension.ClearFocusEditText;

public abstract class TwiceLiveFragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton chatCloseDown;

  @NonNull
  public final AppCompatTextView chatLiveIcon;

  @NonNull
  public final AppCompatTextView chatLiveTitle;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ClearFocusEditText editText;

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

  /**
   * The Impl subclass passes null here; the Land subclass sets it from its imageView slot.
   */
  @Nullable
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout liveChatFragment;

  @Nullable
  public final TextView recentChatTextView;

  @Nullable
  public final AppCompatImageButton scrollDownButton;

  @NonNull
  public final AppCompatImageButton sendButton;

  @NonNull
  public final ConstraintLayout streamerLayout;

  @Nullable
  public final AppCompatImageButton sunflowerButton;

  /**
   * Filled by both subclasses, whereas view3 and view4 below are filled only by the Land subclass.
   */
  @Nullable
  public final View view;

  @Nullable
  public final View view3;

  @Nullable
  public final View view4;

  /**
   * Parameters arrive in the same order as the fields, and each subclass must pass its scanned
   * views or null in exactly this order.
   */
  protected TwiceLiveFragmentChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton chatCloseDown, AppCompatTextView chatLiveIcon,
      AppCompatTextView chatLiveTitle, RecyclerView chatRecyclerView, ClearFocusEditText editText,
      AppCompatImageButton emojiButton, AppCompatImageButton emojiClose,
      ConstraintLayout emojiDisplayLayout, ImageView emojiImageView, RecyclerView emojiLayout,
      AppCompatImageView imageView, ConstraintLayout liveChatFragment, TextView recentChatTextView,
      AppCompatImageButton scrollDownButton, AppCompatImageButton sendButton,
      ConstraintLayout streamerLayout, AppCompatImageButton sunflowerButton, View view, View view3,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatCloseDown = chatCloseDown;
    this.chatLiveIcon = chatLiveIcon;
    this.chatLiveTitle = chatLiveTitle;
    this.chatRecyclerView = chatRecyclerView;
    this.editText = editText;
    this.emojiButton = emojiButton;
    this.emojiClose = emojiClose;
    this.emojiDisplayLayout = emojiDisplayLayout;
    this.emojiImageView = emojiImageView;
    this.emojiLayout = emojiLayout;
    this.imageView = imageView;
    this.liveChatFragment = liveChatFragment;
    this.recentChatTextView = recentChatTextView;
    this.scrollDownButton = scrollDownButton;
    this.sendButton = sendButton;
    this.streamerLayout = streamerLayout;
    this.sunflowerButton = sunflowerButton;
    this.view = view;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static TwiceLiveFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceLiveFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates whichever variant of the layout resource the active configuration resolves to, and
    // the library then builds the binding subclass matching that variant.
    return ViewDataBinding.<TwiceLiveFragmentChatBinding>inflateInternal(inflater, R.layout.twice_live_fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static TwiceLiveFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwiceLiveFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the inflated root detached from any parent.
    return ViewDataBinding.<TwiceLiveFragmentChatBinding>inflateInternal(inflater, R.layout.twice_live_fragment_chat, null, false, component);
  }

  @NonNull
  public static TwiceLiveFragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwiceLiveFragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for both subclasses because each extends this class.
    return (TwiceLiveFragmentChatBinding)bind(component, view, R.layout.twice_live_fragment_chat);
  }
}
