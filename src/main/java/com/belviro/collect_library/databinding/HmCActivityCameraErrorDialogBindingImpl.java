/*
 * Builds the error dialog binding by walking the inflated tree once: mapBindings fills a 19-slot
 * array using the id table, and the private constructor hands the slots to the superclass fields
 * in its parameter order. There are no variables or observed fields, so the dirty-flag cycle only
 * moves one bit. invalidateAll sets that bit and schedules a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public class HmCActivityCameraErrorDialogBindingImpl extends HmCActivityCameraErrorDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the ids
    // use slots 1 to 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mRemindLayout, 1);
    sViewsWithIds.put(R.id.errorRemindLeft, 2);
    sViewsWithIds.put(R.id.closeRemindDialog, 3);
    sViewsWithIds.put(R.id.mRemindContent, 4);
    sViewsWithIds.put(R.id.mRemindCancel, 5);
    sViewsWithIds.put(R.id.mRemindConfirm, 6);
    sViewsWithIds.put(R.id.mErrorLayout, 7);
    sViewsWithIds.put(R.id.closeErrorDialog, 8);
    sViewsWithIds.put(R.id.mErrorTitle, 9);
    sViewsWithIds.put(R.id.mErrorContent, 10);
    sViewsWithIds.put(R.id.mErrorCancel, 11);
    sViewsWithIds.put(R.id.mErrorConfirm, 12);
    sViewsWithIds.put(R.id.mShutDownLayout, 13);
    sViewsWithIds.put(R.id.mShutDownLeft, 14);
    sViewsWithIds.put(R.id.closeShutDownDialog, 15);
    sViewsWithIds.put(R.id.mShutDownContent, 16);
    sViewsWithIds.put(R.id.mShutDownCancel, 17);
    sViewsWithIds.put(R.id.mShutDownConfirm, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public HmCActivityCameraErrorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots is the root plus the 18 ids; sIncludes is null because nothing is included into
    // this layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private HmCActivityCameraErrorDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read as the id table placed them, not in order. For example, closeErrorDialog, the
    // first view parameter, comes from slot 8 because R.id.closeErrorDialog was put at 8. The 0
    // means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared, then setRootTag links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a bind pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; the result is true for every id and value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind pass; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
