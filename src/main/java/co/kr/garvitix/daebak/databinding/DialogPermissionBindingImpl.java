/*
 * Binds the permission dialog's layout, whose root is a LinearLayout, and exposes its 21 id'd
 * views through the superclass fields. The static table gives each view id a slot in the array
 * that mapBindings fills. The private constructor casts each slot to its field, then schedules a
 * first bind. The layout has no variables, so one dirty bit drives rebinding and executeBindings
 * sets nothing on the views.
 */
package co.kr.garvitix.daebak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.kr.garvitix.daebak.R;

/**
 * Binds dialog_permission; it has no variables.
 */
public class DialogPermissionBindingImpl extends DialogPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot from 1 to 21; slot 0 is the root, which mapBindings fills
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.requiredTitle, 3);
        sViewsWithIds.put(R.id.spaceIcon, 4);
        sViewsWithIds.put(R.id.spaceTitle, 5);
        sViewsWithIds.put(R.id.spaceSub, 6);
        sViewsWithIds.put(R.id.spaceDescribe, 7);
        sViewsWithIds.put(R.id.spaceGroup, 8);
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.optionalTitle, 10);
        sViewsWithIds.put(R.id.notificationIcon, 11);
        sViewsWithIds.put(R.id.notificationTitle, 12);
        sViewsWithIds.put(R.id.notificationSub, 13);
        sViewsWithIds.put(R.id.notificationDescribe, 14);
        sViewsWithIds.put(R.id.notificationGroup, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.changeTitle, 17);
        sViewsWithIds.put(R.id.changeDescribe, 18);
        sViewsWithIds.put(R.id.optionalDescribeIcon, 19);
        sViewsWithIds.put(R.id.optionalDescribe, 20);
        sViewsWithIds.put(R.id.grantButton, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root in slot 0 plus the 21 id'd views, so the highest index,
        // 21 for grantButton, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says there are no observable fields to watch. The casts follow the superclass
        // constructor's parameter order, not slot order, so each index must match the table above;
        // for example, the fifth argument is slot 21, grantButton.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) root;
        // Clears the root's layout tag, which only mapBindings needs, before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a pending binding exists right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or fields to track separately.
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
        // Every variable id is accepted and returns true, since there is nothing to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a flag set while binding runs
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
