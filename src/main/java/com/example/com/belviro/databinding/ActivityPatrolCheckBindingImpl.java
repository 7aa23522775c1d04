/*
 * Binds activity_patrol_check and drives a single view. Each pass hands mRecordRecyclerView to
 * VMBindAdapter.loadRcImage, along with the current PunchClockPt image list, the row count and the
 * two Boolean switches. Setters and PunchClockPt property changes set bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings then takes and clears the bits and runs
 * loadRcImage when any bit in 0x3f is set. The bits are: 0x1 PunchClockPt replaced or fully
 * changed, 0x2 rowCount, 0x4 isUploading, 0x8 checkDetail, 0x10 PunchClockPt property 188, and
 * 0x20 invalidateAll.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.news.entity.PunchClockPt;

public class ActivityPatrolCheckBindingImpl extends ActivityPatrolCheckBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twenty-one views are located by id in slots 2 to 22. Slot 0 is the root and slot 1 the
    // record list, which are both found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mAppCompatIvBack, 2);
    sViewsWithIds.put(R.id.mNestedScrollView, 3);
    sViewsWithIds.put(R.id.mAcTvLaLo, 4);
    sViewsWithIds.put(R.id.mAppLoLaName, 5);
    sViewsWithIds.put(R.id.appCompatTextView3, 6);
    sViewsWithIds.put(R.id.mAppCompatPostionName, 7);
    sViewsWithIds.put(R.id.mReLocate, 8);
    sViewsWithIds.put(R.id.mAppCompatTvSupervisors, 9);
    sViewsWithIds.put(R.id.mAppCompatTvName, 10);
    sViewsWithIds.put(R.id.appCompatTextView5, 11);
    sViewsWithIds.put(R.id.name, 12);
    sViewsWithIds.put(R.id.line, 13);
    sViewsWithIds.put(R.id.mAcTvInspectionResults, 14);
    sViewsWithIds.put(R.id.appCompatTextView4, 15);
    sViewsWithIds.put(R.id.mRadioGroup, 16);
    sViewsWithIds.put(R.id.mRbQualified, 17);
    sViewsWithIds.put(R.id.mRbBasicallyQualified, 18);
    sViewsWithIds.put(R.id.mAcTvInspectionContents, 19);
    sViewsWithIds.put(R.id.mAcEtContent, 20);
    sViewsWithIds.put(R.id.mAcTvInspectionRecord, 21);
    sViewsWithIds.put(R.id.mAcTvSubmit, 22);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPatrolCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 23 slots, covering indexes 0 to 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityPatrolCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 1 reserves observer slot 0 for PunchClockPt. Slot order differs from argument order:
    // for example, mRbBasicallyQualified comes from slot 18 and mRbQualified from slot 17,
    // matching the ids put in the table above.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.view.View) bindings[13]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.RadioGroup) bindings[16]
        , (android.widget.RadioButton) bindings[18]
        , (android.widget.RadioButton) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
    this.mRecordRecyclerView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that a later bind on the same view can find it.
    setRootTag(root);
    // Sets 0x20, which lies inside the 0x3f mask, so the first pass calls loadRcImage even when no
    // variable has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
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
    // Ids are checked in turn, and an unknown id returns false. For id 424 the value is cast to
    // Integer and unboxed into setRowCount, so a null value throws NullPointerException.
    if (424 == variableId) {
      setRowCount((Integer) variable);
    }
    else if (393 == variableId) {
      setPunchClockPt((com.belviro.android.news.entity.PunchClockPt) variable);
    }
    else if (274 == variableId) {
      setIsUploading((Boolean) variable);
    }
    else if (57 == variableId) {
      setCheckDetail((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRowCount(int RowCount) {
    this.mRowCount = RowCount;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(424);
    super.requestRebind();
  }
  @Override
  public void setPunchClockPt(@Nullable PunchClockPt PunchClockPt) {
    // Registering at local field 0 drops the listener on any previous object and listens to the
    // new one. Its later property changes then arrive through onFieldChange.
    updateRegistration(0, PunchClockPt);
    this.mPunchClockPt = PunchClockPt;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(393);
    super.requestRebind();
  }
  @Override
  public void setIsUploading(@Nullable Boolean IsUploading) {
    this.mIsUploading = IsUploading;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(274);
    super.requestRebind();
  }
  @Override
  public void setCheckDetail(@Nullable Boolean CheckDetail) {
    this.mCheckDetail = CheckDetail;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists, so any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangePunchClockPt((com.belviro.android.news.entity.PunchClockPt) object, fieldId);
    }
    return false;
  }
  private boolean onChangePunchClockPt(com.belviro.android.news.entity.PunchClockPt PunchClockPt, int fieldId) {
    // fieldId 0 means all properties changed, so it is handled like a replacement and sets 0x1.
    // Property 188 gets its own bit, 0x10. Both return true, which asks for a rebind. Any other
    // property returns false and is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 188) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that runs after this point sets fresh bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int rowCount = mRowCount;
    com.belviro.android.news.entity.PunchClockPt punchClockPt = mPunchClockPt;
    java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> punchClockPtImageList = null;
    java.lang.Boolean isUploading = mIsUploading;
    java.lang.Boolean checkDetail = mCheckDetail;
    boolean isUploadingValue = false;
    boolean checkDetailValue = false;

    // 0x3f is the union of all six bits, so any change rebinds the list with every current value.
    // Example: setIsUploading(true) sets 0x4, 0x4 & 0x3f is nonzero, and loadRcImage runs with
    // isUploadingValue true.
    if ((dirtyFlags & 0x3fL) != 0) {
      // A null PunchClockPt leaves the image list null instead of failing.
      if (punchClockPt != null) {
        punchClockPtImageList = punchClockPt.getImageList();
      }
      // safeUnbox turns a null Boolean into false for both switches.
      isUploadingValue = ViewDataBinding.safeUnbox(isUploading);
      checkDetailValue = ViewDataBinding.safeUnbox(checkDetail);
    }
    if ((dirtyFlags & 0x3fL) != 0) {
      // The arguments are always passed in this order with false in the fifth position. rowCount
      // is passed directly as an int.
      com.belviro.collect_library.utils.VMBindAdapter.loadRcImage(this.mRecordRecyclerView, isUploadingValue, rowCount, checkDetailValue, false, punchClockPtImageList);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
