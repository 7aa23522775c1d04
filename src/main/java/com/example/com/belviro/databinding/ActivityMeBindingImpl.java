/*
 * Concrete binding for activity_me that pushes four values read from a MeParam into two TextViews
 * through ShoppingAdapter.updateArrow. setMParam, called directly or via setVariable, stores the
 * object, sets dirty bit 0x1, notifies property observers and requests a rebind; invalidateAll
 * sets bit 0x2 instead. When executeBindings runs, it copies and clears the flags under the lock.
 * If either bit was set, it reads the MeParam getters and calls updateArrow once for mTvTime and
 * once for mTvType.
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
import com.belviro.android.river_monitoring.param.MeParam;

public class ActivityMeBindingImpl extends ActivityMeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only views found by id need entries. mTvTime and mTvType take slots 1 and 2 through their
    // binding tags and the root takes slot 0, so the ids start at 3 and the array holds 11 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mRlTop, 3);
    sViewsWithIds.put(R.id.mBack, 4);
    sViewsWithIds.put(R.id.mTitle, 5);
    sViewsWithIds.put(R.id.mCl, 6);
    sViewsWithIds.put(R.id.mFlTime, 7);
    sViewsWithIds.put(R.id.mFlPharmacist, 8);
    sViewsWithIds.put(R.id.mRefreshLayout, 9);
    sViewsWithIds.put(R.id.mRecyclerView, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // umbrella dirty flags
  private long mDirtyFlags = -1L;
  public ActivityMeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityMeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go in the parent's parameter order, so the slot numbers jump around: mBack is slot
    // 4 and mTvTime is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // These two views are located by their binding tags, which are cleared once mapping is done.
    // The root LinearLayout is kept privately as mboundView0 because the parent has no field for
    // it, and it gets the same clearing before setRootTag.
    this.mTvTime.setTag(null);
    this.mTvType.setTag(null);
    mboundView0 = (android.widget.LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, one above mParam's 0x1, so a fresh binding has pending
        // work even before any MeParam is set.
        mDirtyFlags = 0x2L;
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
    // 308 is the binding id of the mParam variable
    if (308 == variableId) {
      // Throws ClassCastException if a value of another type is passed under this id.
      setMParam((MeParam) variable);
    }
    else {
      // Any other id is not a variable of this layout, so returning false tells the caller nothing
      // was set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMParam(@Nullable MeParam MParam) {
    this.mMParam = MParam;
    synchronized(this) {
      // Each call only ORs the same bit into mDirtyFlags, so several calls before the next pass
      // still leave a single pending update.
      mDirtyFlags |= 0x1L;
    }
    // Observers registered on this binding hear about the change to property 308 before the rebind
    // is requested.
    notifyPropertyChanged(308);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Because the flags are copied and cleared under the lock, a setMParam arriving during this
    // pass sets its bit again and leads to another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mParamTimeStr = null;
    boolean mParamTimeCheckOpen = false;
    java.lang.String mParamPharmacistStr = null;
    boolean mParamPharmacistCheckOpen = false;
    com.belviro.android.river_monitoring.param.MeParam mParam = mMParam;

    // Mask 0x3 covers both bits. For example, after construction the flags are 0x2, and setMParam
    // ORs in 0x1 to give 0x3; either bit alone also passes this test.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null MeParam the locals keep their defaults, so both updateArrow calls receive
        // false and a null string.
        if (mParam != null) {
          // read mParam.timeCheckOpen
          mParamTimeCheckOpen = mParam.getTimeCheckOpen();
          // read mParam.pharmacistStr
          mParamPharmacistStr = mParam.getPharmacistStr();
          // read mParam.timeStr
          mParamTimeStr = mParam.getTimeStr();
          // read mParam.pharmacistCheckOpen
          mParamPharmacistCheckOpen = mParam.getPharmacistCheckOpen();
        }
    }
    // Both text views are updated together whenever either flag is set, even when only
    // invalidateAll fired.
    if ((dirtyFlags & 0x3L) != 0) {

      com.belviro.android.news.util.ShoppingAdapter.updateArrow(this.mTvTime, mParamTimeCheckOpen, mParamTimeStr);
      com.belviro.android.news.util.ShoppingAdapter.updateArrow(this.mTvType, mParamPharmacistCheckOpen, mParamPharmacistStr);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks anything dirty.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): mParam
    flag mapping end*/
}
