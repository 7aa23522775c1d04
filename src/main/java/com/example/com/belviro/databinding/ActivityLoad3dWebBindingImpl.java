/*
 * Concrete binding for activity_load3d_web, a layout with no variables or expressions, so its work
 * is locating the root FrameLayout and tracking one dirty flag. The constructor maps the tree into
 * a one-slot array and passes slot 0 up as mWebRoot. invalidateAll sets mDirtyFlags under the
 * instance lock, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLoad3dWebBindingImpl extends ActivityLoad3dWebBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // umbrella dirty flags
  private long mDirtyFlags = -1L;
  public ActivityLoad3dWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Both static tables are null because there are no includes and no other id'd views, so
    // mapBindings only fills slot 0 with the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityLoad3dWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    // The root's tag is cleared before setRootTag stores this binding on it, then invalidateAll
    // marks bit 0x1 so a first rebind is requested.
    this.mWebRoot.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // There is nothing to apply, and resetting to 0 makes hasPendingBindings report false
        // until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
