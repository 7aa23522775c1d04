/*
 * Maps the camera list layout into three slots: the root LinearLayout at 0, the included top
 * layout's binding at 1 and the RecyclerView at 2. The included binding is tracked as local field
 * 0, so a change in it sets bit 0x1 here; bit 0x2 stands for this binding's own invalidation.
 * Invalidation, pending checks, lifecycle owner and bind passes are each forwarded to mClTop so
 * both stay in step.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityCameraListBindingImpl extends HmCActivityCameraListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to match the 3 binding slots. The single include sits under slot 0, is tagged
    // hm_c_top_layout, lands in slot 1 and uses R.layout.hm_c_top_layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"hm_c_top_layout"},
        new int[] {1},
        new int[] {R.layout.hm_c_top_layout});
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by id; the include is located through sIncludes.
    sViewsWithIds.put(R.id.mRvDeviceList, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HmCActivityCameraListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HmCActivityCameraListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 local field is the included binding, observed under id 0.
    super(bindingComponent, root, 1
        , (com.belviro.collect_library.databinding.HmCTopLayoutBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Registers mClTop as a child so its changes reach this binding.
    setContainedBinding(this.mClTop);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks this binding invalid; 0x1 is left for changes reported by mClTop.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so both rebind on the next pass.
    mClTop.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts even when this binding's own flags are clear.
    if (mClTop.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner, so both observe against one lifecycle.
    mClTop.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeMClTop((com.belviro.collect_library.databinding.HmCTopLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMClTop(HmCTopLayoutBinding MClTop, int fieldId) {
    switch (fieldId) {
      // BR._all reports a change of any kind in the child; it sets bit 0x1 and returns true to ask
      // for a rebind.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The child's pending bindings run after this binding's flags are cleared.
    executeBindingsOn(mClTop);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
