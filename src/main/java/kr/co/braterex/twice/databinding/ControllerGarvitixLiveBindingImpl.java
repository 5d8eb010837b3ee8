/*
 * Binds the live player's control layout. mapBindings fills an 11-slot array from the ten ids in
 * sViewsWithIds, with the root in slot 0, and the constructor casts each slot into the matching
 * parent field. No variables or observables are bound, so the dirty mask tracks only the
 * invalidate bit and executeBindings just clears it.
 */
package kr.co.braterex.twice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;

public class ControllerGarvitixLiveBindingImpl extends ControllerGarvitixLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_title_guideline, 1);
        sViewsWithIds.put(R.id.live_reduce, 2);
        sViewsWithIds.put(R.id.live_chat, 3);
        sViewsWithIds.put(R.id.live_pip, 4);
        sViewsWithIds.put(R.id.live_radio, 5);
        sViewsWithIds.put(R.id.exo_play, 6);
        sViewsWithIds.put(R.id.exo_pause, 7);
        sViewsWithIds.put(R.id.live_rotation_top_guideline, 8);
        sViewsWithIds.put(R.id.live_rotation, 9);
        sViewsWithIds.put(R.id.live_rotation_bottom_guideline, 10);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControllerGarvitixLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ControllerGarvitixLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed; arguments follow the parent constructor's
        // order, not slot order, so exoPause takes slot 7 and liveTitleGuideline takes slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // liveLayout is the root from slot 0; clearing its tag removes the marker that mapBindings
        // matched.
        this.liveLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used by this binding.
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

    /**
     * Returns true for any id without storing anything, since no variables are declared.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
