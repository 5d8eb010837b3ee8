/*
 * Concrete tool-tip binding: it maps the views and tracks pending work in a two-bit dirty mask,
 * where 0x1 means isToday changed and 0x2 means the initial pass. setVariable and setIsToday feed
 * the value in and request a rebind. executeBindings takes and clears the mask under the lock.
 * When either bit is set, it picks the today or yesterday strings and writes title and content
 * together.
 */
package kr.co.braterex.twice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.BR;
import kr.co.braterex.twice.R;

public class DialogGarvitixViewersCountToolTipBindingImpl extends DialogGarvitixViewersCountToolTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // closeButton and guideline take slots 3 and 4. The title (1), the content (2) and the
        // root (0) fill the rest of the five slots given to mapBindings.
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogGarvitixViewersCountToolTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogGarvitixViewersCountToolTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the first pass. The text update tests 0x3, so the texts are
                // written even if isToday was never set.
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
        // Only BR.isToday is accepted, and any other id returns false. A variable that is not a
        // Boolean makes the cast throw ClassCastException.
        if (BR.isToday == variableId) {
            setIsToday((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsToday(@Nullable java.lang.Boolean IsToday) {
        // The field is written before the dirty bit, so the pass this triggers sees the new value.
        this.mIsToday = IsToday;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any registered property listeners that isToday changed.
        notifyPropertyChanged(BR.isToday);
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
        boolean androidxDatabindingViewDataBindingSafeUnboxIsToday = false;
        // Reads the variable once, so both texts come from the same value.
        java.lang.Boolean isToday1 = mIsToday;
        java.lang.String isTodayContentJavaLangObjectNullViewContentResourcesGetStringIsTodayR_stringTodayToolTipContentR_stringYesterdayToolTipContent = null;
        java.lang.String isTodayTitleJavaLangObjectNullViewTitleResourcesGetStringIsTodayR_stringTodayToolTipTitleR_stringYesterdayToolTipTitle = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs when isToday changed or on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isToday)
                    androidxDatabindingViewDataBindingSafeUnboxIsToday = androidx.databinding.ViewDataBinding.safeUnbox(isToday1);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsToday) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                    // read safeUnbox(isToday) ? R.string.today_tool_tip_content : R.string.yesterday_tool_tip_content
                    isTodayContentJavaLangObjectNullViewContentResourcesGetStringIsTodayR_stringTodayToolTipContentR_stringYesterdayToolTipContent = ((androidxDatabindingViewDataBindingSafeUnboxIsToday) ? (content.getResources().getString(R.string.today_tool_tip_content)) : (content.getResources().getString(R.string.yesterday_tool_tip_content)));

                    // read safeUnbox(isToday) ? R.string.today_tool_tip_title : R.string.yesterday_tool_tip_title
                    isTodayTitleJavaLangObjectNullViewTitleResourcesGetStringIsTodayR_stringTodayToolTipTitleR_stringYesterdayToolTipTitle = ((androidxDatabindingViewDataBindingSafeUnboxIsToday) ? (title.getResources().getString(R.string.today_tool_tip_title)) : (title.getResources().getString(R.string.yesterday_tool_tip_title)));
        }
        // Both texts are written under the same mask, so they always come from one isToday value.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // one, so an unchanged string causes no extra layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, isTodayContentJavaLangObjectNullViewContentResourcesGetStringIsTodayR_stringTodayToolTipContentR_stringYesterdayToolTipContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, isTodayTitleJavaLangObjectNullViewTitleResourcesGetStringIsTodayR_stringTodayToolTipTitleR_stringYesterdayToolTipTitle);
        }
    }
}
