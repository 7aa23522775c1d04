/*
 * Concrete binding for activity_to_village that finds its views once at construction and
 * afterwards has no values to push into them. The constructor asks mapBindings for a nine-slot
 * array. Slots 1 to 8 go to the parent's view fields, and slot 0 is kept as the root.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag, guarded by this
 * object's lock, and executeBindings only resets it.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityToVillageBindingImpl extends ActivityToVillageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to a slot in the bindings array. The slot must match the index the
    // private constructor casts; for example, R.id.mRefresh goes to slot 6, which becomes the
    // mRefresh field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 1);
    sViewsWithIds.put(R.id.mAppCompatIvBack, 2);
    sViewsWithIds.put(R.id.complaints_report_title, 3);
    sViewsWithIds.put(R.id.selectAddress, 4);
    sViewsWithIds.put(R.id.mTopIv, 5);
    sViewsWithIds.put(R.id.mRefresh, 6);
    sViewsWithIds.put(R.id.classicsHeader, 7);
    sViewsWithIds.put(R.id.mRecyclerView, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityToVillageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array size: slot 0 for the root plus the eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityToVillageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[7],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[8],
        (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6],
        (androidx.appcompat.widget.AppCompatImageView) bindings[5],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag comes before setRootTag records this binding on the root, so that a
    // later bind(view) call can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use. Any nonzero value makes hasPendingBindings return true until
        // executeBindings sets the flag back to 0.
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
