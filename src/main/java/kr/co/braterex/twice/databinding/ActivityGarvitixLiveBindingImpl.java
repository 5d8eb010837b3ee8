/*
 * Concrete binding for activity_garvitix_live: it locates the layout's views once, hands them to
 * the base constructor, and keeps the subFabNotice icon in step with an ObservableBoolean.
 * setIsUseAlarmQuickMenu registers the observable in local slot 0, sets dirty bit 0x1 and requests
 * a rebind. Later changes inside the observable arrive through onFieldChange, which sets the same
 * bit. executeBindings takes and clears the bits under the lock, reads the boolean and loads the
 * on or off drawable into subFabNotice. Only invalidateAll sets bit 0x2, so the pass after
 * construction applies the icon even before any variable is set.
 */
package kr.co.braterex.twice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.BR;
import kr.co.braterex.twice.R;

public class ActivityGarvitixLiveBindingImpl extends ActivityGarvitixLiveBinding  {

    /**
     * Null because the layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the array mapBindings fills. Slots 0 and 1 are absent
        // because those views are found by their binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.twice_garvitix_title, 3);
        sViewsWithIds.put(R.id.closeButtonWow, 4);
        sViewsWithIds.put(R.id.newsFlashFragment, 5);
        sViewsWithIds.put(R.id.twice_live_player, 6);
        sViewsWithIds.put(R.id.chatViewFrame, 7);
        sViewsWithIds.put(R.id.fab, 8);
        sViewsWithIds.put(R.id.subFabOther, 9);
        sViewsWithIds.put(R.id.subFab, 10);
        sViewsWithIds.put(R.id.subFabHome, 11);
        sViewsWithIds.put(R.id.subFabInfo, 12);
        sViewsWithIds.put(R.id.liveLockedView, 13);
        sViewsWithIds.put(R.id.liveLockedButton, 14);
        sViewsWithIds.put(R.id.liveProgressLockedView, 15);
        sViewsWithIds.put(R.id.liveProgressBar, 16);
        sViewsWithIds.put(R.id.liveProgressTextView, 17);
        sViewsWithIds.put(R.id.liveProgress, 18);
    }

    public ActivityGarvitixLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one slot for each index from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityGarvitixLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count and matches the single registration at index 0. The
        // casts must follow the base constructor's parameter order; for example, chatViewFrame
        // comes from slot 7 and rootLayout from slot 0.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ProgressBar) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.view.View) bindings[9]
            , null
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Clears the tags mapBindings used to find slots 0 and 1.
        this.rootLayout.setTag(null);
        this.subFabNotice.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on the same view
        // returns this instance.
        setRootTag(root);
        // Forces the first pass, so subFabNotice gets its off icon even though no observable has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which the 0x3 mask in executeBindings still catches, so a full
                // apply runs on the next pass.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the isUseAlarmQuickMenu id is recognised, and any other id returns false. A value
        // that is not an ObservableBoolean throws ClassCastException at the cast.
        if (BR.isUseAlarmQuickMenu == variableId) {
            setIsUseAlarmQuickMenu((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUseAlarmQuickMenu(@Nullable androidx.databinding.ObservableBoolean IsUseAlarmQuickMenu) {
        // Registering slot 0 before storing the field points change tracking at the new
        // observable, so later set calls on it reach onFieldChange.
        updateRegistration(0, IsUseAlarmQuickMenu);
        this.mIsUseAlarmQuickMenu = IsUseAlarmQuickMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own property, separately from the rebind that
        // redraws the icon.
        notifyPropertyChanged(BR.isUseAlarmQuickMenu);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsUseAlarmQuickMenu((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsUseAlarmQuickMenu(androidx.databinding.ObservableBoolean object, int fieldId) {
        // An ObservableBoolean reports a value change under BR._all, so only that id marks the
        // icon dirty. Returning true tells ViewDataBinding to schedule a rebind.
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving later in this
        // method sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isUseAlarmQuickMenuGet = false;
        androidx.databinding.ObservableBoolean isUseAlarmQuickMenu = mIsUseAlarmQuickMenu;
        android.graphics.drawable.Drawable subFabNoticeDrawable = null;

        // Mask 0x3 covers a variable change (0x1) and invalidateAll (0x2). After construction the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the icon is resolved.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null observable leaves the value false, which selects
                // fab_garvitix_sub_notice_off.
                if (isUseAlarmQuickMenu != null) {
                    // read isUseAlarmQuickMenu.get()
                    isUseAlarmQuickMenuGet = isUseAlarmQuickMenu.get();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isUseAlarmQuickMenuGet) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                        // read isUseAlarmQuickMenu.get() ? @drawable/fab_garvitix_sub_notice_on : @drawable/fab_garvitix_sub_notice_off
                        subFabNoticeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(subFabNotice.getContext(), ((isUseAlarmQuickMenuGet) ? (R.drawable.fab_garvitix_sub_notice_on) : (R.drawable.fab_garvitix_sub_notice_off)));
        }
        // Uses the same mask as the lookup above, so the drawable applied here is always the one
        // just computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.subFabNotice, subFabNoticeDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isUseAlarmQuickMenu
        flag 1 (0x2L): null
        flag 2 (0x4L): isUseAlarmQuickMenu.get() ? @drawable/fab_garvitix_sub_notice_on : @drawable/fab_garvitix_sub_notice_off
        flag 3 (0x8L): isUseAlarmQuickMenu.get() ? @drawable/fab_garvitix_sub_notice_on : @drawable/fab_garvitix_sub_notice_off
    flag mapping end*/
}
