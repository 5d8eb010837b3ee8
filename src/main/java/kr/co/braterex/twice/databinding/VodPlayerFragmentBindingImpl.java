/*
 * Concrete binding for vod_player_fragment. The layout has no variables, so the binding's real
 * work happens once at construction: the views are found and handed to the parent's fields.
 * sViewsWithIds maps each view id to a slot in the array that mapBindings fills by walking the
 * root, and slot 0 holds the root ConstraintLayout. The dirty-flag methods share mDirtyFlags under
 * synchronized(this). executeBindings only clears the flags, because nothing is bound.
 */
package kr.co.braterex.twice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;

/**
 * Binds vod_player_fragment; it has no variables.
 */
public class VodPlayerFragmentBindingImpl extends VodPlayerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 must stay below the count 5 passed to mapBindings, so adding an id means
        // raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.twice_vod_player, 1);
        sViewsWithIds.put(R.id.twice_radio, 2);
        sViewsWithIds.put(R.id.twiceTouchView, 3);
        sViewsWithIds.put(R.id.twice_player_control, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VodPlayerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 counts the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VodPlayerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because no observable value is tracked.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view.
        setRootTag(root);
        // Schedules one initial pass of executeBindings, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit this layout uses.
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
        // Returns true for any id and stores nothing.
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
            // Flags are read and cleared under the lock, so an invalidateAll after this point
            // counts as a new pending rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
