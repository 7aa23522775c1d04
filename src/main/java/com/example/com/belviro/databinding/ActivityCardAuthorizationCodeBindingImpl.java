/*
 * Locates the views of the card authorization code layout by id, hands them to the superclass
 * fields and keeps the root FrameLayout privately. No data is bound. mDirtyFlags carries a single
 * invalidate bit and executeBindings only clears it, so a rebind pass changes no views.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.R;

public class ActivityCardAuthorizationCodeBindingImpl extends ActivityCardAuthorizationCodeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new android.util.SparseIntArray();
      // Slot numbers index the bindings array built in the constructor. Slot 0 is reserved for the
      // root, so the ids start at 1.
      sViewsWithIds.put(R.id.mCode, 1);
      sViewsWithIds.put(R.id.mCdBottom, 2);
      sViewsWithIds.put(R.id.mPhone, 3);
      sViewsWithIds.put(R.id.mCloud, 4);
      sViewsWithIds.put(R.id.mWechat, 5);
      sViewsWithIds.put(R.id.mSm, 6);
      sViewsWithIds.put(R.id.ivLine, 7);
      sViewsWithIds.put(R.id.ivCancel, 8);
      sViewsWithIds.put(R.id.mCdBg, 9);
      sViewsWithIds.put(R.id.mLinkCode, 10);
      sViewsWithIds.put(R.id.mLinkName, 11);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityCardAuthorizationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Twelve slots: the root plus the eleven ids listed above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityCardAuthorizationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the superclass parameter order, not slot order. For example, mCode is
      // slot 1 but is the sixth view argument.
      super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[8]
          , (android.view.View) bindings[7]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
          , (com.belviro.android.news.view.CardBottomView) bindings[4]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
          , (android.widget.ImageView) bindings[10]
          , (android.widget.TextView) bindings[11]
          , (com.belviro.android.news.view.CardBottomView) bindings[3]
          , (com.belviro.android.news.view.CardBottomView) bindings[6]
          , (com.belviro.android.news.view.CardBottomView) bindings[5]
          );
      this.mboundView0 = (android.widget.FrameLayout) bindings[0];
      // Clears the root's tag after mapping; setRootTag then attaches this binding to the root.
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x1 is the only bit, so setting it marks the whole binding as pending.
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
      // Nothing is stored, and the result is true for every id.
      boolean variableSet = true;
          return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0), so a field change never requests a rebind.
        return false;
    }

  @Override
  protected void executeBindings() {
      // Clearing the flags is the whole pass; after it, hasPendingBindings reports false.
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
