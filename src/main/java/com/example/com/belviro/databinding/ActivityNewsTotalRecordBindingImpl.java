/*
 * Concrete binding for activity_news_total_record; it locates the layout's views in one pass and
 * hands them to the abstract parent. mapBindings fills a 22-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 21 come from the id-to-index table in the static block. The
 * layout has no variables and no observed fields, so the dirty flag only records whether a rebind
 * is pending. invalidateAll sets a bit and requests a rebind, and executeBindings clears the bit
 * without touching any view.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityNewsTotalRecordBindingImpl extends ActivityNewsTotalRecordBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds the
   * root. The slots must match the casts in the private constructor: R.id.classicsHeader maps to
   * 20, and bindings[20] is cast to ClassicsHeader.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.constraintLayout, 1);
    sViewsWithIds.put(R.id.mAppCompatIvBack, 2);
    sViewsWithIds.put(R.id.complaintsReportTitle, 3);
    sViewsWithIds.put(R.id.mTabLayout, 4);
    sViewsWithIds.put(R.id.tabOne, 5);
    sViewsWithIds.put(R.id.viewOne, 6);
    sViewsWithIds.put(R.id.tabOther, 7);
    sViewsWithIds.put(R.id.viewOther, 8);
    sViewsWithIds.put(R.id.tabFood, 9);
    sViewsWithIds.put(R.id.viewOtherFood, 10);
    sViewsWithIds.put(R.id.tabAd, 11);
    sViewsWithIds.put(R.id.viewAd, 12);
    sViewsWithIds.put(R.id.tabTs, 13);
    sViewsWithIds.put(R.id.viewTs, 14);
    sViewsWithIds.put(R.id.hm_cLinearlayout, 15);
    sViewsWithIds.put(R.id.mSelectAddress, 16);
    sViewsWithIds.put(R.id.mSelectTime, 17);
    sViewsWithIds.put(R.id.recoreCount, 18);
    sViewsWithIds.put(R.id.mRefresh, 19);
    sViewsWithIds.put(R.id.classicsHeader, 20);
    sViewsWithIds.put(R.id.mRecyclerView, 21);
  }
  // views
  private final ConstraintLayout mboundView0;

  /**
   * The size 22 is one root slot plus the 21 ids in sViewsWithIds. An id that is absent from the
   * tree leaves its slot null, and the casts below pass that null through.
   */
  public ActivityNewsTotalRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityNewsTotalRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's field order, not slot order. bindings[20] comes first because
    // classicsHeader is the first field, and bindings[3] for complaintsReportTitle comes second.
    // The 0 local field count means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[14]
        );
    // The root has no field in the parent, so it is kept here. Its tag is cleared, and setRootTag
    // then stores this binding on root so it can be looked up from the view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, after every view is assigned, so the first rebind sees a complete binding. It
    // replaces the all-ones initial flag value with 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which executeBindings also writes. requestRebind runs outside
    // the lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from when invalidateAll sets the flag until executeBindings clears it.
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
