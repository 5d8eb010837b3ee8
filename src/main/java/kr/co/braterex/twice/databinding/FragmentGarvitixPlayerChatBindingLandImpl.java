/*
 * Binds the chat layout's views into a FragmentGarvitixPlayerChatBinding. A static id table tells
 * mapBindings which array slot each view fills. The private constructor casts those slots into the
 * superclass constructor and then marks the binding dirty. One observable variable,
 * isViewersCountVisible, can be stored through setVariable or its setter. A field change sets bit
 * 0x1 in mDirtyFlags and invalidateAll sets 0x2, while executeBindings clears every bit without
 * updating any view; every read and write of mDirtyFlags happens inside synchronized(this).
 */
package kr.co.braterex.twice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.BR;
import kr.co.braterex.twice.R;

public class FragmentGarvitixPlayerChatBindingLandImpl extends FragmentGarvitixPlayerChatBinding  {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Index 0 is kept for the
        // root, so the indexes run from 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_chat_fragment, 1);
        sViewsWithIds.put(R.id.chatRecyclerView, 2);
        sViewsWithIds.put(R.id.view, 3);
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
        sViewsWithIds.put(R.id.needLoginForChatLayout, 14);
        sViewsWithIds.put(R.id.live_rotation, 15);
        sViewsWithIds.put(R.id.chattingCloseButton, 16);
        sViewsWithIds.put(R.id.chattingOpenButton, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGarvitixPlayerChatBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root at slot 0 plus the 17 ids above. sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentGarvitixPlayerChatBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single localFieldId 0
        // handled in onFieldChange. Each null fills a superclass view parameter that this layout
        // supplies no view for.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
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
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , null
            , (android.view.View) bindings[3]
            , null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the flag set here replaces the all-ones starting value of mDirtyFlags and
        // a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped and only flag 1 is
                // left set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a field change or from invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id leaves the binding unchanged and returns
        // false. A value that is not an ObservableBoolean fails the cast with a
        // ClassCastException.
        if (BR.isViewersCountVisible == variableId) {
            setIsViewersCountVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsViewersCountVisible(@Nullable androidx.databinding.ObservableBoolean IsViewersCountVisible) {
        // Only stores the reference: it neither sets a dirty bit nor requests a rebind.
        this.mIsViewersCountVisible = IsViewersCountVisible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observable slot, given the count of 1 passed to the
        // superclass; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsViewersCountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsViewersCountVisible(androidx.databinding.ObservableBoolean IsViewersCountVisible, int fieldId) {
        // Only a whole-object notification (BR._all) sets flag 0 and returns true. A change
        // reported under any other field id is ignored.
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
            // Clearing every bit is the whole binding step, so hasPendingBindings returns false
            // afterwards until the next field change or invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isViewersCountVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
