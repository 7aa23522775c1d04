/*
 * Concrete binding for the product write screen. The constructor maps the root and the included
 * write layout into a two-slot array, links the included binding and marks everything dirty. The
 * setter and the field-change callback only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock. It pushes the write state
 * into the included binding when its bit or the full-invalidate bit is set, then runs the included
 * binding's own pending work.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.com.belviro.R;

public class ActivityNfcWriteProductBindingImpl extends ActivityNfcWriteProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root. The include declared inside it lands in slot 1, which the constructor
    // casts to the included binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"include_nfc_write_ing_layout"},
        new int[] {1},
        new int[] {R.layout.include_nfc_write_ing_layout});
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityNfcWriteProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityNfcWriteProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, matching case 0 in onFieldChange.
    super(bindingComponent, root, 1
      , (com.example.com.belviro.databinding.IncludeNfcWriteIngLayoutBinding) bindings[1]
      );
    setContainedBinding(this.includeWrite);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means rebind everything. Assigning instead of OR-ing drops earlier partial bits,
        // which this bit already covers.
        mDirtyFlags = 0x4L;
    }
    includeWrite.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeWrite.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 574 is the variable id used for writeState here and in notifyPropertyChanged. Any other id
    // is reported as not set.
    if (574 == variableId) {
      setWriteState((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWriteState(@Nullable Integer WriteState) {
    this.mWriteState = WriteState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(574);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeWrite.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeWrite((com.example.com.belviro.databinding.IncludeNfcWriteIngLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeWrite(com.example.com.belviro.databinding.IncludeNfcWriteIngLayoutBinding IncludeWrite, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 records a change in the included binding. executeBindings does not test it,
          // but a non-zero flag keeps hasPendingBindings true until the next pass.
          mDirtyFlags |= 0x1L;
      }
      return true;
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
    java.lang.Integer writeState = mWriteState;
    // 0x6 covers writeState (0x2) and full invalidation (0x4). For example, flags of 0x1 from an
    // include change give 0x1 & 0x6 = 0, so the state is not pushed again.
    if ((dirtyFlags & 0x6L) != 0) {
      this.includeWrite.setWriteState(writeState);
    }
    executeBindingsOn(includeWrite);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
