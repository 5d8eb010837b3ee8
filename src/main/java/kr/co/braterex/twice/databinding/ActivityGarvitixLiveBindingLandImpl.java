/*
 * Connects the landscape variant of the live-stream activity layout to its binding. The static
 * table maps twelve view ids to slots of a 13-entry array, and mapBindings fills that array by
 * walking the inflated tree, with the tagged root in slot 0. The private constructor hands those
 * slots to the parent's fields. One ObservableBoolean is tracked through a single local field, and
 * a 64-bit dirty mask records pending work: invalidateAll and onFieldChange set bits,
 * requestRebind schedules executeBindings, and executeBindings clears the mask.
 */
package kr.co.braterex.twice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.BR;
import kr.co.braterex.twice.R;

public class ActivityGarvitixLiveBindingLandImpl extends ActivityGarvitixLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags for mapBindings to resolve in this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.twice_garvitix_title, 2);
        sViewsWithIds.put(R.id.closeButtonWow, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.twice_live_player, 5);
        sViewsWithIds.put(R.id.chatViewFrame, 6);
        sViewsWithIds.put(R.id.liveLockedView, 7);
        sViewsWithIds.put(R.id.liveLockedButton, 8);
        sViewsWithIds.put(R.id.liveProgressLockedView, 9);
        sViewsWithIds.put(R.id.liveProgressBar, 10);
        sViewsWithIds.put(R.id.liveProgressTextView, 11);
        sViewsWithIds.put(R.id.liveProgress, 12);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the first pass runs;
     * bit 0x1 marks an alarm-menu change and bit 0x2 a full invalidate.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGarvitixLiveBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers the root in slot 0 plus the highest mapped slot, 12; a smaller size
        // would drop views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGarvitixLiveBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the one slot for the observed ObservableBoolean; each
        // null argument is a parent field whose view this landscape layout lacks, so reading that
        // field through this binding yields null.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ProgressBar) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Returns true only for BR.isUseAlarmQuickMenu; a non-null value of another type fails the
     * cast with ClassCastException, while null is stored as is.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isUseAlarmQuickMenu == variableId) {
            setIsUseAlarmQuickMenu((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it neither sets a dirty bit nor calls requestRebind.
     */
    public void setIsUseAlarmQuickMenu(@Nullable androidx.databinding.ObservableBoolean IsUseAlarmQuickMenu) {
        this.mIsUseAlarmQuickMenu = IsUseAlarmQuickMenu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsUseAlarmQuickMenu((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the mask: with flags at 0 it becomes 0x1 and the
     * method returns true, while any other fieldId returns false and leaves the mask untouched.
     */
    private boolean onChangeIsUseAlarmQuickMenu(androidx.databinding.ObservableBoolean IsUseAlarmQuickMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
