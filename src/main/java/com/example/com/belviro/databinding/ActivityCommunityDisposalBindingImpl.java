/*
 * Concrete binding for the disposal screen. A static table maps each view id to a slot, and
 * mapBindings walks the root's view tree once to fill a 28-slot array. The private constructor
 * then casts each slot into the matching argument of the parent constructor. No variable is stored
 * and executeBindings writes to no view, so the dirty flag is the only state: the constructor sets
 * it through invalidateAll, a rebind is requested, and executeBindings clears it, after which
 * hasPendingBindings reports false.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityCommunityDisposalBindingImpl extends ActivityCommunityDisposalBinding  {

  /**
   * Null because no included layouts are bound into this one.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is kept for the root view, which mapBindings records without an entry here, and ids
   * take slots 1 to 27. So the array size passed below is one more than the largest slot; for
   * example, R.id.confirmBtn maps to 27, so bindings[27] becomes confirmBtn.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout3, 1);
    sViewsWithIds.put(R.id.mIvBack, 2);
    sViewsWithIds.put(R.id.mTvTitle, 3);
    sViewsWithIds.put(R.id.textView62, 4);
    sViewsWithIds.put(R.id.mSelectType, 5);
    sViewsWithIds.put(R.id.mSelectTypeIv, 6);
    sViewsWithIds.put(R.id.mSelectLiveLayout, 7);
    sViewsWithIds.put(R.id.textView1, 8);
    sViewsWithIds.put(R.id.mSelectLive, 9);
    sViewsWithIds.put(R.id.mSelectLiveIv, 10);
    sViewsWithIds.put(R.id.mPersonLayout, 11);
    sViewsWithIds.put(R.id.textView2, 12);
    sViewsWithIds.put(R.id.mStaffRecyclerView, 13);
    sViewsWithIds.put(R.id.mOzRecyclerView, 14);
    sViewsWithIds.put(R.id.selectIconLayout, 15);
    sViewsWithIds.put(R.id.textView3, 16);
    sViewsWithIds.put(R.id.selectIcon, 17);
    sViewsWithIds.put(R.id.imageView15, 18);
    sViewsWithIds.put(R.id.deleteIcon, 19);
    sViewsWithIds.put(R.id.mTip, 20);
    sViewsWithIds.put(R.id.mchuzhiLayout, 21);
    sViewsWithIds.put(R.id.mchuzhiTitle, 22);
    sViewsWithIds.put(R.id.mChuZhiContent, 23);
    sViewsWithIds.put(R.id.mRemarksLayout, 24);
    sViewsWithIds.put(R.id.textView31, 25);
    sViewsWithIds.put(R.id.mRemarks, 26);
    sViewsWithIds.put(R.id.confirmBtn, 27);
  }

  public ActivityCommunityDisposalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 28 covers the root slot plus the 27 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivityCommunityDisposalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: the first is bindings[27]
    // (confirmBtn) and the fourth is bindings[23] (mChuZhiContent). Each cast must match the view
    // class declared in the layout, or building the binding fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[27]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.EditText) bindings[23]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.EditText) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tag the root view carried from the layout. setRootTag then records this binding
    // on the root, so a later lookup on the same view finds this instance.
    this.main.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so executeBindings runs once even though no
    // variable was ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards only the flag, and requestRebind runs outside it. This keeps a rebind
    // executing on another thread from contending on the call that schedules it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until executeBindings has run, since only invalidateAll sets
    // the flag.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and stores nothing, so it returns true whatever is passed.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observed field exists to report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag to zero; the views keep whatever the layout or app code set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
