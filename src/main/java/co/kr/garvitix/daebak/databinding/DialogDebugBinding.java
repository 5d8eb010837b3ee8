/*
 * Declares the view references of the dialog_debug layout, with a title, three text inputs and
 * apply and cancel buttons, plus the static factories that inflate or bind it. All factories end
 * in inflateInternal or bind with R.layout.dialog_debug. Those lacking a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package co.kr.garvitix.daebak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.kr.garvitix.daebak.R;

public abstract class DialogDebugBinding extends ViewDataBinding {
  public final AppCompatButton apply;

  public final AppCompatButton cancel;

  public final AppCompatEditText id;

  public final AppCompatEditText pw;

  public final AppCompatEditText scheduleId;

  public final AppCompatTextView title;

  /**
   * The parameters follow the alphabetical order of the view ids. Three are AppCompatEditText, so
   * swapping id, pw or scheduleId would still compile.
   */
  public DialogDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton apply, AppCompatButton cancel, AppCompatEditText id, AppCompatEditText pw,
      AppCompatEditText scheduleId, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.cancel = cancel;
    this.id = id;
    this.pw = pw;
    this.scheduleId = scheduleId;
    this.title = title;
  }

  public static DialogDebugBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated dialog view is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDebugBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogDebugBinding>inflateInternal(inflater, R.layout.dialog_debug, root, attachToRoot, component);
  }

  public static DialogDebugBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDebugBinding inflate(LayoutInflater inflater,
      Object component) {
    // The deprecated component overloads are the ones the non-deprecated overloads delegate to, so
    // they remain in the call path.
    return ViewDataBinding.<DialogDebugBinding>inflateInternal(inflater, R.layout.dialog_debug, null, false, component);
  }

  public static DialogDebugBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDebugBinding bind(View view, Object component) {
    // The cast relies on the runtime building a DialogDebugBinding for R.layout.dialog_debug.
    return (DialogDebugBinding)bind(component, view, R.layout.dialog_debug);
  }
}
