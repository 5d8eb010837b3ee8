/*
 * Typed binding for fragment_garvitix_news_flash. It holds two news-flash rows and a dummy row,
 * each with a layout, a title image and a content text. It also holds an expand button, the
 * MotionLayout and the NewsFlashViewModel variable. The concrete subclass implements setVm, pulls
 * texts, visibility and click handling from the view model, and watches its observable fields.
 * Every static inflate and bind overload routes through ViewDataBinding with this layout id and
 * falls back to DataBindingUtil's default component.
 */
package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;
import kr.co.braterex.twice.ui.wow.news.NewsFlashViewModel;

/**
 * Binding for fragment_garvitix_news_flash. Two news-flash rows and a dummy row show strings from
 * the NewsFlashViewModel, and the dummy row is visible only while isChanging is true.
 */
public abstract class FragmentGarvitixNewsFlashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dummyContent;

  @NonNull
  public final LinearLayout dummyLayout;

  @NonNull
  public final AppCompatImageView dummyTitle;

  @NonNull
  public final AppCompatImageButton expand;

  @NonNull
  public final MotionLayout motion;

  @NonNull
  public final AppCompatTextView newsFlashContent1;

  @NonNull
  public final AppCompatTextView newsFlashContent2;

  @NonNull
  public final LinearLayout newsFlashLayout1;

  @NonNull
  public final LinearLayout newsFlashLayout2;

  @NonNull
  public final AppCompatImageView newsFlashTitle1;

  @NonNull
  public final AppCompatImageView newsFlashTitle2;

  /**
   * The current view model, read on every binding pass and on every row click. It may be null:
   * then the texts are cleared, the dummy row is GONE and clicks do nothing.
   */
  @Bindable
  protected NewsFlashViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * FragmentGarvitixNewsFlashBindingImpl passes four: isChanging and the three content strings.
   */
  protected FragmentGarvitixNewsFlashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dummyContent, LinearLayout dummyLayout,
      AppCompatImageView dummyTitle, AppCompatImageButton expand, MotionLayout motion,
      AppCompatTextView newsFlashContent1, AppCompatTextView newsFlashContent2,
      LinearLayout newsFlashLayout1, LinearLayout newsFlashLayout2,
      AppCompatImageView newsFlashTitle1, AppCompatImageView newsFlashTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyContent = dummyContent;
    this.dummyLayout = dummyLayout;
    this.dummyTitle = dummyTitle;
    this.expand = expand;
    this.motion = motion;
    this.newsFlashContent1 = newsFlashContent1;
    this.newsFlashContent2 = newsFlashContent2;
    this.newsFlashLayout1 = newsFlashLayout1;
    this.newsFlashLayout2 = newsFlashLayout2;
    this.newsFlashTitle1 = newsFlashTitle1;
    this.newsFlashTitle2 = newsFlashTitle2;
  }

  /**
   * The subclass stores the model, marks everything that depends on it dirty and requests a
   * rebind. The views update on the next pass.
   */
  public abstract void setVm(@Nullable NewsFlashViewModel vm);

  @Nullable
  public NewsFlashViewModel getVm() {
    // Returns the model last set, or null if setVm has never been called.
    return mVm;
  }

  @NonNull
  public static FragmentGarvitixNewsFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which is null if none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGarvitixNewsFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentGarvitixNewsFlashBinding>inflateInternal(inflater, R.layout.fragment_garvitix_news_flash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGarvitixNewsFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGarvitixNewsFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view stays detached.
    return ViewDataBinding.<FragmentGarvitixNewsFlashBinding>inflateInternal(inflater, R.layout.fragment_garvitix_news_flash, null, false, component);
  }

  public static FragmentGarvitixNewsFlashBinding bind(@NonNull View view) {
    // Delegates with the global default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGarvitixNewsFlashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_garvitix_news_flash.
    return (FragmentGarvitixNewsFlashBinding)bind(component, view, R.layout.fragment_garvitix_news_flash);
  }
}
