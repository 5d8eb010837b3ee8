/*
 * Concrete activity_twice_vod binding for the Land variant, which has a guideline but no ids for
 * the header, close button, customer center button or textView. The constructor maps sixteen ids
 * into seventeen slots and passes null for those four views. It keeps the root ConstraintLayout in
 * mboundView0. As in the other variant, nothing is bound, so the rebind cycle only sets and clears
 * a single flag.
 */
package kr.co.braterex.twice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;

public class ActivityTwiceVodBindingLandImpl extends ActivityTwiceVodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root, which is found by its layout tag rather than by an id.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.twice_vod_player, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.vodMasterProfile, 4);
        sViewsWithIds.put(R.id.vodMasterName, 5);
        sViewsWithIds.put(R.id.vodMasterTitle, 6);
        sViewsWithIds.put(R.id.vodMasterTimeIcon, 7);
        sViewsWithIds.put(R.id.vodMasterTimeText, 8);
        sViewsWithIds.put(R.id.vodMasterTime, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
        sViewsWithIds.put(R.id.vodChatButton, 11);
        sViewsWithIds.put(R.id.vodList, 12);
        sViewsWithIds.put(R.id.recentChatTextView, 13);
        sViewsWithIds.put(R.id.scrollDownButton, 14);
        sViewsWithIds.put(R.id.vodLockedView, 15);
        sViewsWithIds.put(R.id.vodLockedButton, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTwiceVodBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTwiceVodBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nulls fill the positions of closeButtonWow, customerCenterButton, playerHeaderLayout and
        // textView because sViewsWithIds has no ids for them. The guideline, by contrast, comes
        // from slot 1.
        super(bindingComponent, root, 0
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , null
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , null
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , null
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Keeps the root ConstraintLayout from slot 0, which the base class does not expose.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true until executeBindings
                // clears it.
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
