/*
 * Declares the binding type for the item_new_flash_empty_header layout and offers static ways to
 * obtain one. The inflate overloads build the view tree from that layout, and the bind overloads
 * wrap a view that already exists. The overloads that take no component fill in DataBindingUtil's
 * default component.
 */
package kr.co.braterex.twice.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewFlashEmptyHeaderBinding extends ViewDataBinding {

    /**
     * localFieldCount is passed on to ViewDataBinding, which sizes its observable slots from it.
     */
    protected ItemNewFlashEmptyHeaderBinding(Object _bindingComponent, View root, int localFieldCount
        ) {
        super(_bindingComponent, root, localFieldCount);
    }
    /**
     * The root parent and the attachToRoot choice are passed through unchanged.
     */
    public static ItemNewFlashEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewFlashEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemNewFlashEmptyHeaderBinding>inflateInternal(inflater, kr.co.braterex.twice.R.layout.item_new_flash_empty_header, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root
     * itself.
     */
    public static ItemNewFlashEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewFlashEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemNewFlashEmptyHeaderBinding>inflateInternal(inflater, kr.co.braterex.twice.R.layout.item_new_flash_empty_header, null, false, component);
    }
    /**
     * The view is expected to be the root of an inflated item_new_flash_empty_header.
     */
    public static ItemNewFlashEmptyHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewFlashEmptyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewFlashEmptyHeaderBinding)bind(component, view, kr.co.braterex.twice.R.layout.item_new_flash_empty_header);
    }
}
