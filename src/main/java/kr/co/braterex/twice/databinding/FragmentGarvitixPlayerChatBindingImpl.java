/*
 * Builds the chat layout's binding and keeps the visibility of viewersCountLayout in step with one
 * ObservableBoolean. The constructor maps the view tree into 38 slots, passes them to the base
 * fields and marks everything dirty. setIsViewersCountVisible and change callbacks from the
 * observable each set bit 0x1 and request a rebind. executeBindings then takes and clears the
 * flags under the lock and, when bit 0x1 or 0x2 is set, reads the boolean and sets VISIBLE or
 * GONE.
 */
package kr.co.braterex.twice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.BR;
import kr.co.braterex.twice.R;

public class FragmentGarvitixPlayerChatBindingImpl extends FragmentGarvitixPlayerChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are absent from this map because the root and viewersCountLayout are found
        // by their tags instead, which is why the constructor later clears those two tags. The
        // listed ids fill slots 2 to 37.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 2);
        sViewsWithIds.put(R.id.streamerLayout, 3);
        sViewsWithIds.put(R.id.joinInfoNickname, 4);
        sViewsWithIds.put(R.id.joinInfoHomeButton, 5);
        sViewsWithIds.put(R.id.joinInfoKakaoButton, 6);
        sViewsWithIds.put(R.id.joinInfoYoutubeButton, 7);
        sViewsWithIds.put(R.id.joinInfoCloseButton, 8);
        sViewsWithIds.put(R.id.joinInfoOpenButton, 9);
        sViewsWithIds.put(R.id.customerCenterButton, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.chatRecyclerView, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.editTextLayout, 14);
        sViewsWithIds.put(R.id.emojiButton, 15);
        sViewsWithIds.put(R.id.editText, 16);
        sViewsWithIds.put(R.id.sendButton, 17);
        sViewsWithIds.put(R.id.chattingCloseButton, 18);
        sViewsWithIds.put(R.id.recentChatTextView, 19);
        sViewsWithIds.put(R.id.scrollDownButton, 20);
        sViewsWithIds.put(R.id.emojiLayout, 21);
        sViewsWithIds.put(R.id.emojiDisplayLayout, 22);
        sViewsWithIds.put(R.id.emojiImageView, 23);
        sViewsWithIds.put(R.id.emojiClose, 24);
        sViewsWithIds.put(R.id.joinInfoDetailLayout, 25);
        sViewsWithIds.put(R.id.joinInfoDetailLayoutBackground, 26);
        sViewsWithIds.put(R.id.joinInfoProfile, 27);
        sViewsWithIds.put(R.id.joinInfoText, 28);
        sViewsWithIds.put(R.id.joinInfoDetailJoinInfoButton, 29);
        sViewsWithIds.put(R.id.joinInfoDetailJoinInfoButton2, 30);
        sViewsWithIds.put(R.id.joinInfoDetailJoinInfoButton3, 31);
        sViewsWithIds.put(R.id.joinInfoDetailJoinInfoButton4, 32);
        sViewsWithIds.put(R.id.joinInfoDetailLayoutDivider, 33);
        sViewsWithIds.put(R.id.joinInfoItem, 34);
        sViewsWithIds.put(R.id.emoticonCloseButton, 35);
        sViewsWithIds.put(R.id.needLoginForChatLayout, 36);
        sViewsWithIds.put(R.id.live_rotation, 37);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them, so the binding never
     * looks clean before its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGarvitixPlayerChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the slot count, covering indices 0 to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentGarvitixPlayerChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 tells the base class to track one observed object, the ObservableBoolean that
        // setIsViewersCountVisible registers as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) null
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[11]
            , (kr.co.braterex.twice.ui.extension.ClearFocusEditText) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[37]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these two views, then stores this binding
        // on the root so DataBindingUtil.getBinding can retrieve it.
        this.liveChatFragment.setTag(null);
        this.viewersCountLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which the 0x3 mask in executeBindings treats as dirty. The first
                // pass therefore applies visibility even when no variable is set: the variable is
                // null, the boolean stays false, and viewersCountLayout becomes GONE.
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
        // Any other id returns false, which tells callers this binding has no such variable. A
        // value that is not an ObservableBoolean fails the cast with ClassCastException.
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
        // Registers the new observable as field 0 and drops the listener on any previous one, so
        // later set calls on it reach onFieldChange; a null value only unregisters.
        updateRegistration(0, IsViewersCountVisible);
        this.mIsViewersCountVisible = IsViewersCountVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding object itself that the property changed; this is separate
        // from the view rebind requested next.
        notifyPropertyChanged(BR.isViewersCountVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsViewersCountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsViewersCountVisible(androidx.databinding.ObservableBoolean IsViewersCountVisible, int fieldId) {
        // ObservableBoolean.set reports its change with BR._all, so that id is the one that marks
        // the binding dirty. Returning true lets the base class schedule the rebind.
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
        // Copying and clearing in one locked step means a change that arrives during this pass
        // stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isViewersCountVisible = mIsViewersCountVisible;
        boolean isViewersCountVisibleGet = false;
        int isViewersCountVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the variable bit 0x1 and the full-invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (isViewersCountVisible != null) {
                    // read isViewersCountVisible.get()
                    isViewersCountVisibleGet = isViewersCountVisible.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // On the local copy, 0x8 records the true branch of the visibility choice and 0x4
                // records the false branch.
                if(isViewersCountVisibleGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isViewersCountVisible.get() ? View.VISIBLE : View.GONE
                isViewersCountVisibleViewVISIBLEViewGONE = ((isViewersCountVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with dirtyFlags 0x1 and the observable holding true, the view becomes
            // VISIBLE. After set(false), the callback sets 0x1 again and the next pass makes it
            // GONE.
            this.viewersCountLayout.setVisibility(isViewersCountVisibleViewVISIBLEViewGONE);
        }
    }
}
