/*
 * Concrete binding for the device info screen. A static table assigns each view id a slot, and
 * mapBindings scans the root's tree once into a 30-slot array. The private constructor casts those
 * slots into the order the parent constructor expects. No variable is stored and no view is
 * updated, so the only state is the dirty flag: the constructor sets it, requestRebind schedules
 * executeBindings, and that call clears it, after which hasPendingBindings returns false.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityCommunityManagerInfoBindingImpl extends ActivityCommunityManagerInfoBinding  {

  /**
   * Null since no included layouts take part in this binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The root takes slot 0 without an entry here, and ids fill slots 1 to 29. For example,
   * R.id.confirm maps to 29 and R.id.line maps to 8, so bindings[8] becomes line.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout3, 1);
    sViewsWithIds.put(R.id.mIvBack, 2);
    sViewsWithIds.put(R.id.mTvTitle, 3);
    sViewsWithIds.put(R.id.mStatusIc, 4);
    sViewsWithIds.put(R.id.textView61, 5);
    sViewsWithIds.put(R.id.mDeviceName, 6);
    sViewsWithIds.put(R.id.textView60, 7);
    sViewsWithIds.put(R.id.line, 8);
    sViewsWithIds.put(R.id.textView63, 9);
    sViewsWithIds.put(R.id.mDeviceType, 10);
    sViewsWithIds.put(R.id.line1, 11);
    sViewsWithIds.put(R.id.textView64, 12);
    sViewsWithIds.put(R.id.warningDescription, 13);
    sViewsWithIds.put(R.id.warningDescriptionContent, 14);
    sViewsWithIds.put(R.id.line2, 15);
    sViewsWithIds.put(R.id.textView66, 16);
    sViewsWithIds.put(R.id.deviceContent, 17);
    sViewsWithIds.put(R.id.toNavigation, 18);
    sViewsWithIds.put(R.id.line4, 19);
    sViewsWithIds.put(R.id.textView67, 20);
    sViewsWithIds.put(R.id.warningContentLayout, 21);
    sViewsWithIds.put(R.id.warningContent, 22);
    sViewsWithIds.put(R.id.textView65, 23);
    sViewsWithIds.put(R.id.line3, 24);
    sViewsWithIds.put(R.id.warningLayout, 25);
    sViewsWithIds.put(R.id.textView68, 26);
    sViewsWithIds.put(R.id.warningRv, 27);
    sViewsWithIds.put(R.id.constraintLayout31, 28);
    sViewsWithIds.put(R.id.confirm, 29);
  }

  public ActivityCommunityManagerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 30 is the root slot plus the 29 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ActivityCommunityManagerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order: the first is bindings[29] (confirm), and
    // bindings[0], the root, becomes main. A cast that does not match the layout's view class
    // throws ClassCastException while the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        );
    // Drops the tag the root had from the layout. setRootTag then attaches this binding to the
    // root so later lookups on that view return it.
    this.main.setTag(null);
    setRootTag(root);
    // Marks the binding dirty with 0x1 and requests a rebind, so the first executeBindings pass
    // happens without any variable being set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only the flag write is inside the lock; requestRebind is called after releasing it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings, because invalidateAll is the only
    // place that sets a nonzero flag.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and always reports success; nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields passed up, nothing is observed, so there is never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass; the views are left as the layout or app code set them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
