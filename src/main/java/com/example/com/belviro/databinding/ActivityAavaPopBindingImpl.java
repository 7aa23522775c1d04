/*
 * Supplies the concrete binding for activity_aava_pop. It maps view ids to slots, lets
 * ViewDataBinding.mapBindings fill a ten-slot array from the root, and hands those slots to the
 * parent constructor. The layout has no variables or observed fields, so a rebind only clears a
 * dirty flag under a lock on this instance.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityAavaPopBindingImpl extends ActivityAavaPopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot in the bindings array. Slot 0 is kept for the root, which is why the
    // parent receives bindings[0] as mPop.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.clBottom, 1);
    sViewsWithIds.put(R.id.tvCancel, 2);
    sViewsWithIds.put(R.id.tvEnsure, 3);
    sViewsWithIds.put(R.id.nsContent, 4);
    sViewsWithIds.put(R.id.pop_RecyclerView, 5);
    sViewsWithIds.put(R.id.mClTime, 6);
    sViewsWithIds.put(R.id.mVBg, 7);
    sViewsWithIds.put(R.id.mWheelViewTime, 8);
    sViewsWithIds.put(R.id.mWheelViewBranch, 9);
  }

  public ActivityAavaPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 10 is one root slot plus the nine ids in sViewsWithIds, so the highest slot, 9,
    // holds mWheelViewBranch.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityAavaPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[0]
        , (android.view.View) bindings[7]
        , (com.contrarywind.view.WheelView) bindings[9]
        , (com.contrarywind.view.WheelView) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the root's tag before setRootTag stores this binding on it. invalidateAll then sets
    // the dirty flag to 1 and requests the first rebind.
    this.mPop.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and returns true without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound here. Clearing the flags makes hasPendingBindings return false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
