/*
 * Concrete activity_twice_vod binding for the variant that has the header, close button, customer
 * center button and textView but no guideline id. The constructor maps nineteen ids into a
 * twenty-slot array and passes the views to the base class with null in the guideline position. It
 * keeps the root ConstraintLayout in mboundView0. With no variables and no observables, its
 * binding methods only report or clear one dirty flag.
 */
package kr.co.braterex.twice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;

public class ActivityTwiceVodBindingImpl extends ActivityTwiceVodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is missing from the map because the root is found by its layout tag, not by an
        // id.
        sViewsWithIds.put(R.id.playerHeaderLayout, 1);
        sViewsWithIds.put(R.id.closeButtonWow, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.customerCenterButton, 4);
        sViewsWithIds.put(R.id.twice_vod_player, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.vodMasterProfile, 7);
        sViewsWithIds.put(R.id.vodMasterName, 8);
        sViewsWithIds.put(R.id.vodMasterTitle, 9);
        sViewsWithIds.put(R.id.vodMasterTimeIcon, 10);
        sViewsWithIds.put(R.id.vodMasterTimeText, 11);
        sViewsWithIds.put(R.id.vodMasterTime, 12);
        sViewsWithIds.put(R.id.emptyView, 13);
        sViewsWithIds.put(R.id.vodChatButton, 14);
        sViewsWithIds.put(R.id.vodList, 15);
        sViewsWithIds.put(R.id.recentChatTextView, 16);
        sViewsWithIds.put(R.id.scrollDownButton, 17);
        sViewsWithIds.put(R.id.vodLockedView, 18);
        sViewsWithIds.put(R.id.vodLockedButton, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTwiceVodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTwiceVodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. The fifth argument, the guideline, is null because sViewsWithIds has
        // no guideline entry.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[13]
            , null
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Keeps the root ConstraintLayout from slot 0 because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on the same view
        // returns this instance.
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
