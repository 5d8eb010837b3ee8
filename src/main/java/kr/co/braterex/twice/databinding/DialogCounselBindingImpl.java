/*
 * Concrete binding for dialog_counsel. mapBindings walks the inflated tree, placing the root
 * LinearLayout in slot 0 and the views of the six ids in slots 1 to 6 of a 7-entry array. The
 * constructor hands slots 1 to 6 to the parent's fields, keeps the root privately and calls
 * invalidateAll so that a first pass is scheduled. With no variables declared, that pass only
 * clears the dirty mask.
 */
package kr.co.braterex.twice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;

public class DialogCounselBindingImpl extends DialogCounselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.counselCloseButton, 1);
        sViewsWithIds.put(R.id.counselTitleText, 2);
        sViewsWithIds.put(R.id.counselContentLayout, 3);
        sViewsWithIds.put(R.id.counselBottomLayout, 4);
        sViewsWithIds.put(R.id.counselBottomText, 5);
        sViewsWithIds.put(R.id.counselSendButton, 6);
    }
    /**
     * The root is kept here because the parent has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCounselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCounselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that identified the root for mapBindings.
        this.mboundView0.setTag(null);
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

    /**
     * Accepts any id and reports it as set, though nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
