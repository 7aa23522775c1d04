/*
 * Concrete binding for activity_accurate_calendar_range. It registers sixteen view ids, has
 * ViewDataBinding.mapBindings collect those views and the root into a seventeen-slot array, and
 * passes them to the parent by position. With no variables or observed fields, executeBindings
 * only resets the dirty flags that invalidateAll raises.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityAccurateCalendarRangeBindingImpl extends ActivityAccurateCalendarRangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Worked example: R.id.mIvDelete gets slot 16, and the constructor passes bindings[16] as the
    // second parent argument, which becomes mIvDelete. A slot changed here must be changed in that
    // cast list too.
    sViewsWithIds.put(R.id.mTvConfirm, 1);
    sViewsWithIds.put(R.id.mTvReset, 2);
    sViewsWithIds.put(R.id.mTvOneself, 3);
    sViewsWithIds.put(R.id.mResultStart, 4);
    sViewsWithIds.put(R.id.mTvTo, 5);
    sViewsWithIds.put(R.id.mResultEnd, 6);
    sViewsWithIds.put(R.id.mLine, 7);
    sViewsWithIds.put(R.id.mCalendarView, 8);
    sViewsWithIds.put(R.id.mRlYear, 9);
    sViewsWithIds.put(R.id.mTvYear, 10);
    sViewsWithIds.put(R.id.mIvUpYear, 11);
    sViewsWithIds.put(R.id.mIvUpMonth, 12);
    sViewsWithIds.put(R.id.mIvNextYear, 13);
    sViewsWithIds.put(R.id.mIvNextMonth, 14);
    sViewsWithIds.put(R.id.mLlWeek, 15);
    sViewsWithIds.put(R.id.mIvDelete, 16);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAccurateCalendarRangeBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots means index 0 for the root plus indexes 1 through 16 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityAccurateCalendarRangeBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.haibin.calendarview.CalendarView) bindings[8]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.view.View) bindings[7]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        );
    // The root ConstraintLayout has no public field in the parent, so it is kept here. Its tag is
    // cleared before setRootTag attaches this binding to the root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with 1 under the lock, then asks for a rebind.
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
    // Returns true for any id and stores nothing.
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
      // No views take values, so a rebind only marks the binding as clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
