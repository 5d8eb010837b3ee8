/*
 * Concrete binding for the main activity layout. The constructor takes the background container
 * from slot 1 and the root as rootLayout, then marks the binding dirty. With no variables or
 * observable fields, executeBindings only resets the dirty flags.
 */
package co.kr.garvitix.daebak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.kr.garvitix.daebak.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the background child is looked up by id. The root takes slot 0, giving the array size
    // of 2 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background, 1);
  }

  /**
   * All bits set means pending until the first executeBindings resets the value to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.fragment.app.FragmentContainerView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) root
        );
    // The mapper has already checked the tag, so it is cleared before setRootTag attaches this
    // binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it in place.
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
    // Every variable id is reported as set, and the value is discarded.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
