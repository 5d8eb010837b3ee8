/*
 * Builds the binding for the Land variant of the live chat layout, which maps fewer views:
 * chatRecyclerView, editText, imageView, recentChatTextView, scrollDownButton, sunflowerButton and
 * the three plain views. Its constructor scans the tree once into a 10-slot array and passes null
 * for every other base field. The root has a field of its own here, and as in the other variant
 * the dirty bit is the only binding state.
 */
package kr.co.braterex.twice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.R;

public class TwiceLiveFragmentChatBindingLandImpl extends TwiceLiveFragmentChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.imageView maps to slot 5, and bindings[5] is cast to
        // AppCompatImageView and passed as imageView.
        sViewsWithIds.put(R.id.chatRecyclerView, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.sunflowerButton, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.view4, 6);
        sViewsWithIds.put(R.id.editText, 7);
        sViewsWithIds.put(R.id.recentChatTextView, 8);
        sViewsWithIds.put(R.id.scrollDownButton, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TwiceLiveFragmentChatBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and the nine ids mapped at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TwiceLiveFragmentChatBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eleven null arguments leave empty the base fields whose views this variant does not
        // map, such as sendButton and the emoji views.
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (kr.co.braterex.twice.ui.extension.ClearFocusEditText) bindings[7]
            , null
            , null
            , null
            , null
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , null
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , null
            , null
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain layout tag on the root before setRootTag records this binding there.
        this.rootLayout.setTag(null);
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
            // True until executeBindings has cleared the bit set by invalidateAll.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
