/*
 * Concrete binding for item_stock_counsel_search that mirrors one ObservableBoolean onto the root
 * LinearLayout's selected state. setIsSelect registers the observable as local field 0, sets dirty
 * bit 0x1 and requests a rebind. When the observable's value changes, onFieldChange sets the same
 * bit. invalidateAll uses bit 0x2. executeBindings reads and clears the bits under the lock, then
 * calls setSelected when either bit is set.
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
 * Binds item_stock_counsel_search: isSelect.
 */
public class ItemStockCounselSearchBindingImpl extends ItemStockCounselSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, displayedCode is slot 1, market is slot 2 and koreanName is slot 3,
        // so 4 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.displayedCode, 1);
        sViewsWithIds.put(R.id.market, 2);
        sViewsWithIds.put(R.id.koreanName, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStockCounselSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStockCounselSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable field, the isSelect ObservableBoolean at local index 0.
        // Views are reordered to the parent's displayedCode, koreanName, market.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, separate from bit 0x1 for isSelect. Both fall
                // inside the 0x3 mask in executeBindings, so either forces setSelected to run.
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
        // Only the isSelect id is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (BR.isSelect == variableId) {
            setIsSelect((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelect(@Nullable androidx.databinding.ObservableBoolean IsSelect) {
        // Moves the change listener at local field 0 from the old observable to the new one, or
        // drops it when given null. After this, value changes reach onFieldChange.
        updateRegistration(0, IsSelect);
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own isSelect property before scheduling the rebind.
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // An ObservableBoolean reports value changes with BR._all, so this branch sets bit
                // 0x1. Returning true makes the base class schedule a rebind.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isSelect = mIsSelect;
        // Example: after invalidateAll, dirtyFlags is 0x2, 0x2 & 0x3 is 2, so the selected state
        // is rewritten even if isSelect did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean isSelectGet = false;
            // A null observable leaves isSelectGet false, so the root shows as not selected.
            if (isSelect != null) {
                isSelectGet = isSelect.get();
            }
            this.mboundView0.setSelected(isSelectGet);
        }
    }
    /**
     * All bits start set so that any executeBindings before invalidateAll still passes the 0x3
     * check.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
