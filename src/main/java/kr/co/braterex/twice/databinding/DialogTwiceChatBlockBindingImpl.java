/*
 * Shows either the block or the unblock message in the chat-block dialog's tagged TextView,
 * depending on isUnblock. setIsUnblock stores the value, raises bit 0x1 and schedules a rebind,
 * while invalidateAll raises 0x2. executeBindings takes and clears the flags under the lock. When
 * either bit is set, it looks up the chosen string resource through the view's resources and
 * writes it.
 */
package kr.co.braterex.twice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.BR;
import kr.co.braterex.twice.R;

/**
 * Binds dialog_twice_chat_block: isUnblock.
 */
public class DialogTwiceChatBlockBindingImpl extends DialogTwiceChatBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the tagged message view, so cancel takes slot 2 and apply slot 3.
        sViewsWithIds.put(R.id.cancelButton, 2);
        sViewsWithIds.put(R.id.applyButton, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogTwiceChatBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root, the message view and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTwiceChatBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants apply first, then cancel, hence slot 3 before slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID returns false. A non-Boolean value for isUnblock throws ClassCastException
        // at the cast.
        if (BR.isUnblock == variableId) {
            setIsUnblock((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUnblock(@Nullable java.lang.Boolean IsUnblock) {
        // The value is stored before the flag is raised, so the pending pass reads it.
        this.mIsUnblock = IsUnblock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isUnblock);
        super.requestRebind();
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
            // Copying and clearing under the lock means a setter called during the update flags a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUnblock = mIsUnblock;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset isUnblock shows the block message and
            // only true shows the unblock message.
            boolean isUnblockValue = ViewDataBinding.safeUnbox(isUnblock);
            // The string is looked up on every pass through this branch. For example, the flags
            // are 0x2 after construction, and 0x2 & 0x3 = 2, so the block message is set even
            // though isUnblock was never assigned.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, isUnblockValue ? this.mboundView1.getResources().getString(R.string.twice_chat_unblock_message) : this.mboundView1.getResources().getString(R.string.twice_chat_block_message));
        }
    }
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
