/*
 * Concrete binding for activity_nfc_beam_send. mapBindings fills five slots: slot 0 is the root
 * LinearLayout, and slots 1 to 4 are the ids listed in the static block. The constructor casts
 * these into the parent's fields. With no variables or observed fields, the dirty flag only tracks
 * whether a rebind is scheduled; invalidateAll sets it and executeBindings clears it.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityNfcBeamSendBindingImpl extends ActivityNfcBeamSendBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The private constructor indexes by these slots: tvContent 1, etInput 2, tvContent2 3, etInput2
   * 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvContent, 1);
    sViewsWithIds.put(R.id.etInput, 2);
    sViewsWithIds.put(R.id.tvContent2, 3);
    sViewsWithIds.put(R.id.etInput2, 4);
  }
  // views
  private final LinearLayout mboundView0;

  public ActivityNfcBeamSendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 5 is the root slot plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityNfcBeamSendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // The root LinearLayout is held only here. Its tag is cleared, and setRootTag records this
    // binding on root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after all views are set so the first scheduled rebind finds them. It also turns the
    // all-ones initial flag into 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written under the lock that executeBindings also takes; the rebind request
        // follows outside the lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true until executeBindings resets the flag to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and reports it as set without storing anything.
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
        // Clearing the flag is the whole rebind; no view is written.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
