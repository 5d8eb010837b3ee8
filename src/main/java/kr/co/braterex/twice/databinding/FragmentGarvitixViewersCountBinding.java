/*
 * Declares the abstract binding for the fragment_garvitix_viewers_count layout. It holds final
 * references to a MotionLayout and two matching groups of views, one with today prefixes and one
 * with yesterday prefixes, plus a bindable view-model field. The protected constructor passes the
 * root and local field count to ViewDataBinding and stores each view argument in the field of the
 * same name. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * This is the base binding for fragment_garvitix_viewers_count. It holds the views shared by
 * subclasses, and each subclass implements setVm.
 */
public abstract class FragmentGarvitixViewersCountBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motion;

    /**
     * The today group has a title, a tooltip button, a layout view, seven numbered text views and
     * two comma text views. The yesterday fields below mirror this set one for one.
     */
    @NonNull
    public final android.widget.TextView todayViewersCountComma1;

    @NonNull
    public final android.widget.TextView todayViewersCountComma2;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View todayViewersCountLayout;

    @NonNull
    public final android.widget.TextView todayViewersCountNumber1;

    @NonNull
    public final android.widget.TextView todayViewersCountNumber2;

    @NonNull
    public final android.widget.TextView todayViewersCountNumber3;

    @NonNull
    public final android.widget.TextView todayViewersCountNumber4;

    @NonNull
    public final android.widget.TextView todayViewersCountNumber5;

    @NonNull
    public final android.widget.TextView todayViewersCountNumber6;

    @NonNull
    public final android.widget.TextView todayViewersCountNumber7;

    @NonNull
    public final android.widget.TextView todayViewersCountTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton todayViewersCountToolTip;

    @NonNull
    public final android.widget.TextView yesterdayViewersCountComma1;

    @NonNull
    public final android.widget.TextView yesterdayViewersCountComma2;

    @NonNull
    public final android.view.View yesterdayViewersCountLayout;

    @NonNull
    public final android.widget.TextView yesterdayViewersCountNumber1;

    @NonNull
    public final android.widget.TextView yesterdayViewersCountNumber2;

    @NonNull
    public final android.widget.TextView yesterdayViewersCountNumber3;

    @NonNull
    public final android.widget.TextView yesterdayViewersCountNumber4;

    @NonNull
    public final android.widget.TextView yesterdayViewersCountNumber5;

    @NonNull
    public final android.widget.TextView yesterdayViewersCountNumber6;

    @NonNull
    public final android.widget.TextView yesterdayViewersCountNumber7;

    @NonNull
    public final android.widget.TextView yesterdayViewersCountTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton yesterdayViewersCountToolTip;

    @Bindable
    protected kr.co.braterex.twice.ui.wow.viewerscount.GarvitixViewersCountViewModel mVm;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged and sizes the observable slots a
     * subclass may register. The view parameters follow the field order, so callers must pass them
     * in exactly this order with matching types.
     */
    protected FragmentGarvitixViewersCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.motion.widget.MotionLayout motion
        , android.widget.TextView todayViewersCountComma1
        , android.widget.TextView todayViewersCountComma2
        , android.view.View todayViewersCountLayout
        , android.widget.TextView todayViewersCountNumber1
        , android.widget.TextView todayViewersCountNumber2
        , android.widget.TextView todayViewersCountNumber3
        , android.widget.TextView todayViewersCountNumber4
        , android.widget.TextView todayViewersCountNumber5
        , android.widget.TextView todayViewersCountNumber6
        , android.widget.TextView todayViewersCountNumber7
        , android.widget.TextView todayViewersCountTitle
        , androidx.appcompat.widget.AppCompatButton todayViewersCountToolTip
        , android.widget.TextView yesterdayViewersCountComma1
        , android.widget.TextView yesterdayViewersCountComma2
        , android.view.View yesterdayViewersCountLayout
        , android.widget.TextView yesterdayViewersCountNumber1
        , android.widget.TextView yesterdayViewersCountNumber2
        , android.widget.TextView yesterdayViewersCountNumber3
        , android.widget.TextView yesterdayViewersCountNumber4
        , android.widget.TextView yesterdayViewersCountNumber5
        , android.widget.TextView yesterdayViewersCountNumber6
        , android.widget.TextView yesterdayViewersCountNumber7
        , android.widget.TextView yesterdayViewersCountTitle
        , androidx.appcompat.widget.AppCompatButton yesterdayViewersCountToolTip
    ) {
        // The superclass must be set up first, as Java requires, before the final view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.motion = motion;
        this.todayViewersCountComma1 = todayViewersCountComma1;
        this.todayViewersCountComma2 = todayViewersCountComma2;
        this.todayViewersCountLayout = todayViewersCountLayout;
        this.todayViewersCountNumber1 = todayViewersCountNumber1;
        this.todayViewersCountNumber2 = todayViewersCountNumber2;
        this.todayViewersCountNumber3 = todayViewersCountNumber3;
        this.todayViewersCountNumber4 = todayViewersCountNumber4;
        this.todayViewersCountNumber5 = todayViewersCountNumber5;
        this.todayViewersCountNumber6 = todayViewersCountNumber6;
        this.todayViewersCountNumber7 = todayViewersCountNumber7;
        this.todayViewersCountTitle = todayViewersCountTitle;
        this.todayViewersCountToolTip = todayViewersCountToolTip;
        this.yesterdayViewersCountComma1 = yesterdayViewersCountComma1;
        this.yesterdayViewersCountComma2 = yesterdayViewersCountComma2;
        this.yesterdayViewersCountLayout = yesterdayViewersCountLayout;
        this.yesterdayViewersCountNumber1 = yesterdayViewersCountNumber1;
        this.yesterdayViewersCountNumber2 = yesterdayViewersCountNumber2;
        this.yesterdayViewersCountNumber3 = yesterdayViewersCountNumber3;
        this.yesterdayViewersCountNumber4 = yesterdayViewersCountNumber4;
        this.yesterdayViewersCountNumber5 = yesterdayViewersCountNumber5;
        this.yesterdayViewersCountNumber6 = yesterdayViewersCountNumber6;
        this.yesterdayViewersCountNumber7 = yesterdayViewersCountNumber7;
        this.yesterdayViewersCountTitle = yesterdayViewersCountTitle;
        this.yesterdayViewersCountToolTip = yesterdayViewersCountToolTip;
    }

    /**
     * Subclasses decide how the view model is stored and whether a rebind follows; this class only
     * declares the setter.
     */
    public abstract void setVm(@Nullable kr.co.braterex.twice.ui.wow.viewerscount.GarvitixViewersCountViewModel Vm);

    @Nullable
    public kr.co.braterex.twice.ui.wow.viewerscount.GarvitixViewersCountViewModel getVm() {
        // Returns null when no view model has been set.
        return mVm;
    }

    @NonNull
    public static FragmentGarvitixViewersCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so the result is the same as calling the
        // four-argument overload with that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGarvitixViewersCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_garvitix_viewers_count against root, attaching it only when
        // attachToRoot is true. Returns the binding built for the inflated view, typed as this
        // base class.
        return androidx.databinding.ViewDataBinding.<FragmentGarvitixViewersCountBinding>inflateInternal(inflater, kr.co.braterex.twice.R.layout.fragment_garvitix_viewers_count, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGarvitixViewersCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the same path without a parent; the two-argument overload below fixes root as null
        // and attachToRoot as false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGarvitixViewersCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view detached, so the caller
        // must add it to a parent.
        return androidx.databinding.ViewDataBinding.<FragmentGarvitixViewersCountBinding>inflateInternal(inflater, kr.co.braterex.twice.R.layout.fragment_garvitix_viewers_count, null, false, component);
    }
    @NonNull
    public static FragmentGarvitixViewersCountBinding bind(@NonNull View view) {
        // The view must be the root of a view inflated from fragment_garvitix_viewers_count,
        // otherwise binding cannot match the layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGarvitixViewersCountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding class for this layout, and the
        // result is cast to this base type.
        return (FragmentGarvitixViewersCountBinding)bind(component, view, kr.co.braterex.twice.R.layout.fragment_garvitix_viewers_count);
    }
}
