/*
 * Binds the activity_organization layout and enforces one rule: mRvSearchResult is VISIBLE only
 * when searchStaff is true. It first collects the layout's views into an array and passes them to
 * the base class. Pending work lives in mDirtyFlags, which is guarded by synchronized(this).
 * setSearchStaff sets bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind.
 * executeBindings later takes and clears the bits, then applies the visibility.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityOrganizationBindingImpl extends ActivityOrganizationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because the
    // root and mRvSearchResult are located by their tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mAcIvBack, 2);
    sViewsWithIds.put(R.id.mClSearch, 3);
    sViewsWithIds.put(R.id.mAcIvSearch, 4);
    sViewsWithIds.put(R.id.mEtInput, 5);
    sViewsWithIds.put(R.id.ivClear, 6);
    sViewsWithIds.put(R.id.mAcTvSelected, 7);
    sViewsWithIds.put(R.id.mStaffRecyclerView, 8);
    sViewsWithIds.put(R.id.mOzRecyclerView, 9);
    sViewsWithIds.put(R.id.mAcTvSubmit, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityOrganizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 11 slots, one for each index from 0 to 10 used in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityOrganizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because no observable object is registered, so onFieldChange has
    // nothing to report. Example: R.id.ivClear was put at slot 6, so bindings[6] becomes the
    // ivClear argument.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
    // The tag was only needed to locate the view during mapBindings, so it is cleared once the
    // view is in the array.
    this.mRvSearchResult.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that a later bind on the same view can find it.
    setRootTag(root);
    // mDirtyFlags is all ones from its initializer. This call replaces that with 0x2 and schedules
    // the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means setSearchStaff or invalidateAll has run since the last
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 434 is the only variable id this binding accepts. Any other id returns false, so the caller
    // can tell the value was not taken.
    if (434 == variableId) {
      setSearchStaff((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchStaff(@Nullable Boolean SearchStaff) {
    this.mSearchStaff = SearchStaff;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding are told of the change first. requestRebind then queues
    // executeBindings instead of running it now.
    notifyPropertyChanged(434);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs during binding sets
      // a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean SearchStaff = mSearchStaff;
    int rvSearchResultVisibility = 0;

    // Mask 0x3 matches either a searchStaff change or a full invalidate.
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns null into false. Example: true gives VISIBLE, while false or null gives
      // GONE.
      boolean searchStaffValue = ViewDataBinding.safeUnbox(SearchStaff);
      if((dirtyFlags & 0x3L) != 0) {
        if(searchStaffValue) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      // the search result list is only shown while searching staff
      rvSearchResultVisibility = ((searchStaffValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // When no relevant bit is set, this step is skipped and the view keeps its current visibility.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mRvSearchResult.setVisibility(rvSearchResultVisibility);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
