/*
 * Declares the twenty-one view references of the dialog_permission layout and the static factories
 * that create its binding. Among them are text views, two image views, two ConstraintLayout
 * Groups, two plain Views and a button. All inflate overloads pass R.layout.dialog_permission to
 * ViewDataBinding.inflateInternal, and all bind overloads pass it to ViewDataBinding.bind.
 * Variants without a component argument use DataBindingUtil.getDefaultComponent(). The values are
 * stored only once, in the constructor, so the references never change for the life of a binding.
 */
package co.kr.garvitix.daebak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.kr.garvitix.daebak.R;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  public final AppCompatTextView changeDescribe;

  public final AppCompatTextView changeTitle;

  /**
   * Typed as plain View, so only View methods are available on these without a cast.
   */
  public final View divider1;

  public final View divider2;

  public final AppCompatButton grantButton;

  public final AppCompatTextView message;

  public final AppCompatTextView notificationDescribe;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references.
   * Changing the group's visibility therefore overrides the visibility set on its members.
   */
  public final Group notificationGroup;

  public final AppCompatImageView notificationIcon;

  public final AppCompatTextView notificationSub;

  public final AppCompatTextView notificationTitle;

  public final AppCompatTextView optionalDescribe;

  /**
   * Unlike notificationIcon and spaceIcon, this field is a text view rather than an image view.
   */
  public final AppCompatTextView optionalDescribeIcon;

  public final AppCompatTextView optionalTitle;

  public final AppCompatTextView requiredTitle;

  public final AppCompatTextView spaceDescribe;

  public final Group spaceGroup;

  public final AppCompatImageView spaceIcon;

  public final AppCompatTextView spaceSub;

  public final AppCompatTextView spaceTitle;

  public final AppCompatTextView title;

  /**
   * The parameters follow the alphabetical order of the view ids. Most share the type
   * AppCompatTextView, so passing two of them in swapped positions compiles but binds the wrong
   * views.
   */
  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView changeDescribe, AppCompatTextView changeTitle, View divider1, View divider2,
      AppCompatButton grantButton, AppCompatTextView message, AppCompatTextView notificationDescribe,
      Group notificationGroup, AppCompatImageView notificationIcon, AppCompatTextView notificationSub,
      AppCompatTextView notificationTitle, AppCompatTextView optionalDescribe,
      AppCompatTextView optionalDescribeIcon, AppCompatTextView optionalTitle,
      AppCompatTextView requiredTitle, AppCompatTextView spaceDescribe, Group spaceGroup,
      AppCompatImageView spaceIcon, AppCompatTextView spaceSub, AppCompatTextView spaceTitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeDescribe = changeDescribe;
    this.changeTitle = changeTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.grantButton = grantButton;
    this.message = message;
    this.notificationDescribe = notificationDescribe;
    this.notificationGroup = notificationGroup;
    this.notificationIcon = notificationIcon;
    this.notificationSub = notificationSub;
    this.notificationTitle = notificationTitle;
    this.optionalDescribe = optionalDescribe;
    this.optionalDescribeIcon = optionalDescribeIcon;
    this.optionalTitle = optionalTitle;
    this.requiredTitle = requiredTitle;
    this.spaceDescribe = spaceDescribe;
    this.spaceGroup = spaceGroup;
    this.spaceIcon = spaceIcon;
    this.spaceSub = spaceSub;
    this.spaceTitle = spaceTitle;
    this.title = title;
  }

  /**
   * The overloads appear in a different order here than in the other bindings but behave the same.
   * This one inflates with a null root and attachToRoot false.
   */
  public static DialogPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  public static DialogPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  public static DialogPermissionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(View view, Object component) {
    // The cast relies on the runtime creating a DialogPermissionBinding for
    // R.layout.dialog_permission.
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}
