/*
 * Builds the binding for one layout variant of the live chat screen, in which the root itself is
 * liveChatFragment. The constructor scans the tree once into a 17-slot array and casts each slot
 * to the field it belongs to. It passes null for imageView, view3 and view4, then tags the root
 * with this binding. As the layout binds no variables, the dirty-flag cycle only sets and clears
 * one bit.
 */
package kr.co.braterex.twice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;

public class TwiceLiveFragmentChatBindingImpl extends TwiceLiveFragmentChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets the slot the constructor reads back; for example R.id.editText is slot 8,
        // cast to ClearFocusEditText and passed as editText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.streamerLayout, 1);
        sViewsWithIds.put(R.id.chatLiveIcon, 2);
        sViewsWithIds.put(R.id.chatLiveTitle, 3);
        sViewsWithIds.put(R.id.chatCloseDown, 4);
        sViewsWithIds.put(R.id.chatRecyclerView, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.sunflowerButton, 7);
        sViewsWithIds.put(R.id.editText, 8);
        sViewsWithIds.put(R.id.emojiButton, 9);
        sViewsWithIds.put(R.id.sendButton, 10);
        sViewsWithIds.put(R.id.recentChatTextView, 11);
        sViewsWithIds.put(R.id.scrollDownButton, 12);
        sViewsWithIds.put(R.id.emojiLayout, 13);
        sViewsWithIds.put(R.id.emojiDisplayLayout, 14);
        sViewsWithIds.put(R.id.emojiImageView, 15);
        sViewsWithIds.put(R.id.emojiClose, 16);
    }

    public TwiceLiveFragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the 16 mapped ids at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TwiceLiveFragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of the base constructor, not the slot order.
        // bindings[0], the root, becomes liveChatFragment, and the three nulls fill imageView,
        // view3 and view4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (kr.co.braterex.twice.ui.extension.ClearFocusEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.view.View) bindings[6]
            , null
            , null
            );
        // Unlike the Land variant there is no separate root field, so the layout tag is cleared
        // through liveChatFragment before setRootTag stores this binding on the root.
        this.liveChatFragment.setTag(null);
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
        // Reports success for any id without storing anything.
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
            // There is nothing to push to views, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
