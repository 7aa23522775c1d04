/*
 * Concrete binding for activity_manager_info_list, which has no variables, so it only resolves
 * views and tracks a single dirty flag. The public constructor has mapBindings walk the tree into
 * an 8-slot array, using sViewsWithIds to place each id'd view. The private constructor then hands
 * the slots to the parent in its parameter order. The invalidate, pending-check and execute
 * methods set, test and clear mDirtyFlags under the instance lock.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityManagerInfoListBindingImpl extends ActivityManagerInfoListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id listed here gets a fixed slot in the mapped array. Slot 0 is reserved for the root,
    // so the seven ids take 1 through 7 and the array needs 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 1);
    sViewsWithIds.put(R.id.mAppCompatIvBack, 2);
    sViewsWithIds.put(R.id.complaintsReportTitle, 3);
    sViewsWithIds.put(R.id.linearLayout9, 4);
    sViewsWithIds.put(R.id.mRefresh, 5);
    sViewsWithIds.put(R.id.mRecyclerView, 6);
    sViewsWithIds.put(R.id.classicsHeader, 7);
  }

  // umbrella dirty flags
  private long mDirtyFlags = -1L;
  public ActivityManagerInfoListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityManagerInfoListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the parent constructor's order, not slot order: classicsHeader comes from
    // slot 7 and the root main from slot 0.
    super(bindingComponent, root, 0
        , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the root's tag before setRootTag records this binding on it, then schedules a first
    // pass.
    this.main.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag because the layout declares no variables.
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
        // Nothing needs applying, so the pass only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
}
