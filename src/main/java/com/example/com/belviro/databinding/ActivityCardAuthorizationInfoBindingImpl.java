/*
 * Locates the thirty-six id-bearing views of the card authorization info layout, casts each to its
 * field type and hands them to the superclass, keeping only the root ConstraintLayout itself. The
 * static sViewsWithIds table drives mapBindings, and the constructor then reads the resulting
 * array slot by slot. No expressions are bound: mDirtyFlags holds one invalidate bit, and
 * executeBindings simply clears it.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.R;

public class ActivityCardAuthorizationInfoBindingImpl extends ActivityCardAuthorizationInfoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      // There are no included layouts, so sViewsWithIds alone describes the views to collect.
      sIncludes = null;
      sViewsWithIds = new android.util.SparseIntArray();
      // Slots run from 1 to 36 in the order listed; slot 0 stays free for the root view.
      sViewsWithIds.put(R.id.constraintLayout, 1);
      sViewsWithIds.put(R.id.mBack, 2);
      sViewsWithIds.put(R.id.mTitle, 3);
      sViewsWithIds.put(R.id.mMore, 4);
      sViewsWithIds.put(R.id.mRomLayout, 5);
      sViewsWithIds.put(R.id.constraintLayout20, 6);
      sViewsWithIds.put(R.id.textView41, 7);
      sViewsWithIds.put(R.id.cardCode, 8);
      sViewsWithIds.put(R.id.mShare, 9);
      sViewsWithIds.put(R.id.constraintLayout19, 10);
      sViewsWithIds.put(R.id.mBodyTitleLayout, 11);
      sViewsWithIds.put(R.id.mBodyTitle, 12);
      sViewsWithIds.put(R.id.mBodyRound, 13);
      sViewsWithIds.put(R.id.mBodyNumber, 14);
      sViewsWithIds.put(R.id.mBodyNameTitle, 15);
      sViewsWithIds.put(R.id.mBodyName, 16);
      sViewsWithIds.put(R.id.mBodyCodeTitle, 17);
      sViewsWithIds.put(R.id.mBodyCode, 18);
      sViewsWithIds.put(R.id.mBodyCountNumberTitleLayout, 19);
      sViewsWithIds.put(R.id.mBodyCountNumberTitle, 20);
      sViewsWithIds.put(R.id.mBodyCountNumber, 21);
      sViewsWithIds.put(R.id.mBodyCompleteLayout, 22);
      sViewsWithIds.put(R.id.mBodyCompleteTitle, 23);
      sViewsWithIds.put(R.id.mBodyCompleteNumber, 24);
      sViewsWithIds.put(R.id.mBodyCompleteTimeTitle, 25);
      sViewsWithIds.put(R.id.mBodyCompleteTime, 26);
      sViewsWithIds.put(R.id.mJurisdiction, 27);
      sViewsWithIds.put(R.id.mTvJurisdiction, 28);
      sViewsWithIds.put(R.id.mCardPop, 29);
      sViewsWithIds.put(R.id.mCardPopTitle, 30);
      sViewsWithIds.put(R.id.mCardClose, 31);
      sViewsWithIds.put(R.id.textView44, 32);
      sViewsWithIds.put(R.id.mCode, 33);
      sViewsWithIds.put(R.id.mTime, 34);
      sViewsWithIds.put(R.id.mRejectCard, 35);
      sViewsWithIds.put(R.id.mAdoptCard, 36);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCardAuthorizationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 37 is the 36 mapped ids plus the root in slot 0; the count must cover the highest slot,
      // 36.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private ActivityCardAuthorizationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the superclass parameter order rather than slot order: cardCode is
      // slot 8 and comes first, while mAdoptCard is slot 36 and comes fifth. Each cast must match
      // the view type in the layout, or construction fails with a ClassCastException.
      super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[8]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
          , (android.widget.LinearLayout) bindings[10]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
          , (android.widget.TextView) bindings[36]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
          , (android.widget.TextView) bindings[18]
          , (android.widget.TextView) bindings[17]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
          , (android.widget.TextView) bindings[24]
          , (android.widget.TextView) bindings[26]
          , (android.widget.TextView) bindings[25]
          , (android.widget.TextView) bindings[23]
          , (android.widget.TextView) bindings[21]
          , (android.widget.TextView) bindings[20]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
          , (android.widget.TextView) bindings[16]
          , (android.widget.TextView) bindings[15]
          , (android.widget.TextView) bindings[14]
          , (android.widget.TextView) bindings[13]
          , (android.widget.TextView) bindings[12]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
          , (android.widget.TextView) bindings[31]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
          , (android.widget.TextView) bindings[30]
          , (android.widget.TextView) bindings[33]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[35]
          , (androidx.core.widget.NestedScrollView) bindings[5]
          , (android.widget.TextView) bindings[9]
          , (android.widget.TextView) bindings[34]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
          , (android.widget.ImageView) bindings[28]
          , (android.widget.TextView) bindings[7]
          , (android.widget.TextView) bindings[32]
          );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // The root's tag is cleared here, and setRootTag then links this binding to the root.
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Starts with the single pending bit so that the first pass runs.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x1 is the only flag; assigning it marks the binding pending for the next pass.
              mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // The non-zero test covers both 0x1 and the all-ones value the field holds before the
          // constructor's invalidateAll runs.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variable is kept, and the method returns true whatever id is given.
      boolean variableSet = true;
          return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there are no observed fields to react to.
        return false;
    }

  @Override
  protected void executeBindings() {
      // Clearing the flags is the whole pass, since no view takes a value from data. After it,
      // hasPendingBindings returns false.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
