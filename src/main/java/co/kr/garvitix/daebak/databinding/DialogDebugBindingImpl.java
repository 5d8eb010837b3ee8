/*
 * Concrete binding for the debug dialog. The constructor resolves six tagged child views through
 * mapBindings, keeps the root ConstraintLayout in its own field and marks the binding dirty. No
 * variables or observable fields are bound, so executeBindings only clears the pending state.
 */
package co.kr.garvitix.daebak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.kr.garvitix.daebak.R;

public class DialogDebugBindingImpl extends DialogDebugBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Child views take slots 1 to 6 and the root takes slot 0, hence the size of 7. The casts in
    // the private constructor depend on these exact slot numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.scheduleId, 2);
    sViewsWithIds.put(R.id.id, 3);
    sViewsWithIds.put(R.id.pw, 4);
    sViewsWithIds.put(R.id.cancel, 5);
    sViewsWithIds.put(R.id.apply, 6);
  }

  // views
  private final ConstraintLayout mboundView0;

  /**
   * -1 marks the binding pending from construction until executeBindings stores 0.
   */
  private long mDirtyFlags = -1L;

  public DialogDebugBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogDebugBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass order is apply, cancel, id, pw, scheduleId, title, which reads slots 6, 5, 3,
    // 4, 2 and 1 of the table above.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[6], (androidx.appcompat.widget.AppCompatButton) bindings[5], (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4], (androidx.appcompat.widget.AppCompatEditText) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // The root is kept here because the superclass declares no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) root;
    // The tag was already matched by the mapper and is cleared before setRootTag links the root to
    // this binding.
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and keeps nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole body, so hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
