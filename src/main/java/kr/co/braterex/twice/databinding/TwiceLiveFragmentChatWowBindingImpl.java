/*
 * Concrete binding that finds the 34 views of its layout variant once and hands them to the base
 * class fields. A static table maps each view id to a slot in the array that mapBindings fills.
 * Slot 0 is the root and slots 1 to 33 are the views with ids. The private constructor casts each
 * slot to its field type. With no variables or observed fields, the binding lifecycle only sets
 * and clears a single dirty flag.
 */
package kr.co.braterex.twice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.braterex.twice.R;

public class TwiceLiveFragmentChatWowBindingImpl extends TwiceLiveFragmentChatWowBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; only views listed here get a field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and lie in 1 to 33, since mapBindings is asked for an array
        // of 34 and slot 0 is taken by the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 1);
        sViewsWithIds.put(R.id.streamerLayout, 2);
        sViewsWithIds.put(R.id.joinInfoNickname, 3);
        sViewsWithIds.put(R.id.joinInfoHomeButton, 4);
        sViewsWithIds.put(R.id.joinInfoKakaoButton, 5);
        sViewsWithIds.put(R.id.joinInfoYoutubeButton, 6);
        sViewsWithIds.put(R.id.joinInfoCloseButton, 7);
        sViewsWithIds.put(R.id.joinInfoOpenButton, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.chatRecyclerView, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.sunflowerButton, 12);
        sViewsWithIds.put(R.id.editTextLayout, 13);
        sViewsWithIds.put(R.id.emojiButton, 14);
        sViewsWithIds.put(R.id.editText, 15);
        sViewsWithIds.put(R.id.sendButton, 16);
        sViewsWithIds.put(R.id.chattingCloseButton, 17);
        sViewsWithIds.put(R.id.recentChatTextView, 18);
        sViewsWithIds.put(R.id.scrollDownButton, 19);
        sViewsWithIds.put(R.id.emojiLayout, 20);
        sViewsWithIds.put(R.id.emojiDisplayLayout, 21);
        sViewsWithIds.put(R.id.emojiImageView, 22);
        sViewsWithIds.put(R.id.emojiClose, 23);
        sViewsWithIds.put(R.id.joinInfoDetailLayout, 24);
        sViewsWithIds.put(R.id.joinInfoDetailLayoutBackground, 25);
        sViewsWithIds.put(R.id.joinInfoProfile, 26);
        sViewsWithIds.put(R.id.joinInfoText, 27);
        sViewsWithIds.put(R.id.joinInfoDetailJoinInfoButton, 28);
        sViewsWithIds.put(R.id.joinInfoDetailJoinInfoButton2, 29);
        sViewsWithIds.put(R.id.joinInfoDetailJoinInfoButton3, 30);
        sViewsWithIds.put(R.id.joinInfoDetailJoinInfoButton4, 31);
        sViewsWithIds.put(R.id.joinInfoDetailLayoutDivider, 32);
        sViewsWithIds.put(R.id.joinInfoItem, 33);
    }

    public TwiceLiveFragmentChatWowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 34-element array, for example placing
        // the view with id chatRecyclerView at index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and passes each slot to the base constructor in field order, not slot
     * order.
     */
    private TwiceLiveFragmentChatWowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange never has anything to react to; each
        // cast must match the real view class or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            , (kr.co.braterex.twice.ui.extension.ClearFocusEditText) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Clears the root's tag after lookup, so the tag is not left on the root view.
        this.liveChatFragment.setTag(null);
        // Stores this binding on the root view so later lookups from that view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass so executeBindings runs at least once.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set, is set to 1 here and is cleared to 0 by
     * executeBindings; reads and writes happen under this object's lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is set, so the scheduled pass sees the new
        // value.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings run, and again after each
     * invalidateAll until the next run.
     */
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
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observables are registered, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies nothing to the views; it only clears the dirty flag so hasPendingBindings turns
     * false.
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
