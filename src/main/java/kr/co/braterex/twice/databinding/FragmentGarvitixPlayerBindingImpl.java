/*
 * Builds the player layout's binding by walking the inflated tree once, putting each view that has
 * an id into the slot that sViewsWithIds fixes for it, and handing those slots to the base class
 * fields. The layout has no variables or expressions, so the dirty-flag cycle only marks and
 * clears. The constructor calls invalidateAll, hasPendingBindings then reports true until the
 * rebind runs executeBindings, and executeBindings resets the flags to zero.
 */
package kr.co.braterex.twice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;

public class FragmentGarvitixPlayerBindingImpl extends FragmentGarvitixPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // ConstraintLayout, so these indices run from 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.twice_live_player, 1);
        sViewsWithIds.put(R.id.twice_radio, 2);
        sViewsWithIds.put(R.id.cam_off_background, 3);
        sViewsWithIds.put(R.id.cam_off_image, 4);
        sViewsWithIds.put(R.id.cam_off_message, 5);
        sViewsWithIds.put(R.id.cam_off_group, 6);
        sViewsWithIds.put(R.id.twiceTouchView, 7);
        sViewsWithIds.put(R.id.twice_player_control, 8);
        sViewsWithIds.put(R.id.lockForPip, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, so the binding counts as pending even before invalidateAll narrows the
     * flags to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGarvitixPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at slot 0 plus the nine views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGarvitixPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain layout tag that mapBindings read on the root; setRootTag then stores
        // this binding under the library's keyed tag, which DataBindingUtil.getBinding reads.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
