/*
 * Locates the views of the device info layout without binding any data to them. The fourteen text
 * views and the root ConstraintLayout are found and handed to the base class. The dirty flag
 * methods keep the usual contract, but executeBindings only clears the flags.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public class HmCDeviceInfoBindingImpl extends HmCDeviceInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 14 are found by id. Slot 0 holds the root.
    sViewsWithIds.put(R.id.mKeyName, 1);
    sViewsWithIds.put(R.id.mValueName, 2);
    sViewsWithIds.put(R.id.mKeySignal, 3);
    sViewsWithIds.put(R.id.mValueSignal, 4);
    sViewsWithIds.put(R.id.mKeyIp, 5);
    sViewsWithIds.put(R.id.mValueIp, 6);
    sViewsWithIds.put(R.id.mKeyMac, 7);
    sViewsWithIds.put(R.id.mValueMac, 8);
    sViewsWithIds.put(R.id.mKeyTime, 9);
    sViewsWithIds.put(R.id.mValueTime, 10);
    sViewsWithIds.put(R.id.mKeyPlatform, 11);
    sViewsWithIds.put(R.id.mValuePlatform, 12);
    sViewsWithIds.put(R.id.mKeyVersion, 13);
    sViewsWithIds.put(R.id.mValueVersion, 14);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public HmCDeviceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 15-slot array, slots 0 to 14, matching the ids above plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private HmCDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means nothing is observed. Each cast picks its slot from sViewsWithIds;
    // for example, mKeyIp comes from slot 5.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag. hasPendingBindings reports true until executeBindings clears it.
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
    // This binding has no variable fields, so nothing is stored and every id is answered with
    // true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so no change is ever handled and false is returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags is the whole bind pass here. Afterwards hasPendingBindings
    // returns false.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
