/*
 * Connects the item_twice_vod layout to a binding object that keeps its three TextViews. The
 * public constructor collects the root FrameLayout and the TextViews into a slot array. The
 * private constructor then passes the TextViews to the superclass, tags the root and marks the
 * binding dirty. A dirty-flag field, read and written under the object's lock, is the only mutable
 * state. invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view, because the layout has no variables.
 */
package kr.co.braterex.twice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;


/**
 * Binds item_twice_vod; it has no variables.
 */
public class ItemTwiceVodBindingImpl extends ItemTwiceVodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // three TextViews take slots 1 to 3 and the array length passed to mapBindings is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vodItemTitle, 1);
        sViewsWithIds.put(R.id.vodItemName, 2);
        sViewsWithIds.put(R.id.vodItemDate, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTwiceVodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTwiceVodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the TextViews from slots 1, 2 and 3 in that order. A wrong index
        // would hand over the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag must come before setRootTag, which stores this binding on the
        // same view. The reverse order would erase it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll leaves the field at 1. It stays
     * nonzero until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
