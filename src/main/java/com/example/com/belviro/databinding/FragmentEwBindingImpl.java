/*
 * Finds the views of fragment_ew once, stores them in the parent's fields, and from then on only
 * tracks whether a rebind is pending. mapBindings walks the root and fills a nine-slot array,
 * using sViewsWithIds to put each view that has an id into its slot. The constructor then casts
 * those slots into the parent's view fields. The layout binds no variables, so the dirty flags are
 * the only state, and executeBindings just clears them.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentEwBindingImpl extends FragmentEwBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers here must match the bindings indexes that the constructor reads. For
    // example, R.id.mBack goes to slot 2, which becomes the parent's mBack argument. Slot 0 is
    // kept for the LinearLayout root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mClTop, 1);
    sViewsWithIds.put(R.id.mBack, 2);
    sViewsWithIds.put(R.id.mTitle, 3);
    sViewsWithIds.put(R.id.mTime, 4);
    sViewsWithIds.put(R.id.mCard, 5);
    sViewsWithIds.put(R.id.mSearch, 6);
    sViewsWithIds.put(R.id.mTabLayout, 7);
    sViewsWithIds.put(R.id.mViewPager, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentEwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at index 0 plus the eight views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentEwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because this layout observes no data objects.
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[2]
      , (CardView) bindings[5]
      , (ConstraintLayout) bindings[1]
      , (TextView) bindings[6]
      , (TabLayout) bindings[7]
      , (ImageView) bindings[4]
      , (AppCompatTextView) bindings[3]
      , (ViewPager) bindings[8]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that marked the root for binding. setRootTag then stores this binding on the
    // root so that bind() can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The initializer of mDirtyFlags runs before this constructor body, so the flags start with
    // every bit set. invalidateAll then narrows them to 0x1 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding defines, and setting it requests a full rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until executeBindings clears the flags.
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
        // Nothing is bound here, so clearing the flags is enough for hasPendingBindings to report
        // false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
