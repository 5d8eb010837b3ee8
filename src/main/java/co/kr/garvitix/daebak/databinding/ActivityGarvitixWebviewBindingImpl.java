/*
 * Concrete binding for the webview activity layout that resolves its tagged child views once in
 * the constructor. It has no variables or observable fields. mDirtyFlags records whether a rebind
 * is pending: the constructor and invalidateAll set it, and executeBindings clears it.
 */
package co.kr.garvitix.daebak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.kr.garvitix.daebak.R;

public class ActivityGarvitixWebviewBindingImpl extends ActivityGarvitixWebviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the bindings array. Slot 0 is the root, which is why
   * mapBindings is given a size of 4.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview, 1);
    sViewsWithIds.put(R.id.floatingActionButton, 2);
    sViewsWithIds.put(R.id.webviewProgressBar, 3);
  }

  /**
   * Starts with all bits set, so the binding reports pending work until executeBindings runs.
   * invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityGarvitixWebviewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityGarvitixWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) root
        , (android.webkit.WebView) bindings[1], (android.widget.ProgressBar) bindings[3]
        );
    // The layout tag was already checked by the mapper, so it is cleared before setRootTag links
    // the root to this binding.
    this.layout.setTag(null);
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
    // Returns true for every variable id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the superclass is 0, so no observed field exists and this
    // never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the pending state; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
