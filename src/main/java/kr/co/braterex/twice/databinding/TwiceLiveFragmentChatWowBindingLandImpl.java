/*
 * Concrete binding for a second variant of the same layout that contains 14 of the 34 views. Its
 * lookup table fills slots 1 to 13, and the root takes slot 0. Twenty base fields receive null,
 * among them every joinInfo view, both dividers, chattingCloseButton and streamerLayout. Code that
 * can receive this class must check those fields before use. The dirty-flag lifecycle is the same
 * as in TwiceLiveFragmentChatWowBindingImpl.
 */
package kr.co.braterex.twice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.braterex.twice.R;

public class TwiceLiveFragmentChatWowBindingLandImpl extends TwiceLiveFragmentChatWowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The same view ids get different slots than in the other variant; here chatRecyclerView
        // is slot 1, not 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatRecyclerView, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.sunflowerButton, 3);
        sViewsWithIds.put(R.id.editTextLayout, 4);
        sViewsWithIds.put(R.id.emojiButton, 5);
        sViewsWithIds.put(R.id.editText, 6);
        sViewsWithIds.put(R.id.sendButton, 7);
        sViewsWithIds.put(R.id.recentChatTextView, 8);
        sViewsWithIds.put(R.id.scrollDownButton, 9);
        sViewsWithIds.put(R.id.emojiLayout, 10);
        sViewsWithIds.put(R.id.emojiDisplayLayout, 11);
        sViewsWithIds.put(R.id.emojiImageView, 12);
        sViewsWithIds.put(R.id.emojiClose, 13);
    }

    public TwiceLiveFragmentChatWowBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a 14-element array: the root at index 0 plus the 13 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TwiceLiveFragmentChatWowBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each null stands for a view this variant does not contain; slots 0 to 13 are each used
        // exactly once.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , null
            , null
            , null
            , (kr.co.braterex.twice.ui.extension.ClearFocusEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , null
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.view.View) bindings[2]
            );
        // As in the other variant, clears the root's tag and then stores this binding on the root.
        this.liveChatFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 and schedules a rebind, so hasPendingBindings is true until
     * executeBindings clears it.
     */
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

    /**
     * Writes nothing to the views, so the fields left null are never touched here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
