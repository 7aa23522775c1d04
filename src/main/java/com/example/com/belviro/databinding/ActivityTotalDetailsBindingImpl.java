/*
 * Concrete binding for activity_total_details that turns showClaim and showTip into view
 * visibility and keeps the nested tip binding in step with its own lifecycle and rebinds. The
 * setters record a value, set a dirty bit and request a rebind. executeBindings later snapshots
 * and clears the bits under the lock, and only touches the views whose bits were set. The bits are
 * 0x1 for a change in mTip, 0x2 for showClaim, 0x4 for showTip and 0x8 for a full invalidation.
 * Each pass ends by running mTip's own pending bindings.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.com.belviro.R;

public class ActivityTotalDetailsBindingImpl extends ActivityTotalDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 19 slots cover the root, the views with bindings, the included layout and the id-mapped
    // views.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The include lives inside the view in slot 1, and its binding is stored in slot 7. The
    // constructor casts slot 7 to DetailsTotaTipBinding.
    sIncludes.setIncludes(1, 
        new String[] {"details_tota_tip"},
        new int[] {7},
        new int[] {R.layout.details_tota_tip});
    // Id-mapped views take slots 8 to 18. Each slot must match the index cast in the private
    // constructor; for example, R.id.toClaim maps to slot 15, which becomes the toClaim field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 8);
    sViewsWithIds.put(R.id.rvImgs, 9);
    sViewsWithIds.put(R.id.toolBar, 10);
    sViewsWithIds.put(R.id.ivBack, 11);
    sViewsWithIds.put(R.id.tvTitle, 12);
    sViewsWithIds.put(R.id.ivEdit, 13);
    sViewsWithIds.put(R.id.enterpriseName, 14);
    sViewsWithIds.put(R.id.toClaim, 15);
    sViewsWithIds.put(R.id.detailTv, 16);
    sViewsWithIds.put(R.id.address, 17);
    sViewsWithIds.put(R.id.mAddress, 18);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityTotalDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityTotalDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives one observable slot, index 0, which onFieldChange maps to
    // mTip.
    super(bindingComponent, root, 1,
        (android.widget.TextView) bindings[17],
        (com.google.android.material.appbar.AppBarLayout) bindings[8],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[16],
        (android.widget.TextView) bindings[14],
        (androidx.fragment.app.FragmentContainerView) bindings[6],
        (android.widget.ImageView) bindings[11],
        (android.widget.ImageView) bindings[13],
        (android.widget.ImageView) bindings[18],
        (com.example.com.belviro.databinding.DetailsTotaTipBinding) bindings[7],
        (android.widget.TextView) bindings[2],
        (com.zhpan.bannerview.BannerViewPager) bindings[9],
        (android.widget.TextView) bindings[15],
        (androidx.appcompat.widget.Toolbar) bindings[10],
        (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[3]
        );
    // Tags are cleared on the five views whose visibility executeBindings sets, and also on the
    // two container views below.
    this.describe.setTag(null);
    this.fragmentC.setTag(null);
    // Registers mTip as a contained binding, so rebind requests from it are routed through this
    // binding.
    setContainedBinding(this.mTip);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.name.setTag(null);
    this.webMall.setTag(null);
    this.website.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit. It matches both the 0xa mask (0x2|0x8) and the 0xc mask
        // (0x4|0x8), so both visibility blocks run on the next pass.
        mDirtyFlags = 0x8L;
    }
    // Invalidating mTip too makes its own bindings run again as well.
    mTip.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here, even when this binding's own
    // flags are zero.
    if (mTip.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 448 and 467 are the same ids that setShowClaim and setShowTip pass to notifyPropertyChanged.
    // Any other id returns false.
    if (448 == variableId) {
      // A non-Boolean value makes this cast throw ClassCastException; null passes through.
      setShowClaim((Boolean) variable);
    }
    else if (467 == variableId) {
      setShowTip((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowClaim(@Nullable Boolean ShowClaim) {
    this.mShowClaim = ShowClaim;
    synchronized(this) {
        // 0x2 marks showClaim dirty. The lock keeps this OR from racing with the read-and-clear in
        // executeBindings.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(448);
    super.requestRebind();
  }

  @Override
  public void setShowTip(@Nullable Boolean ShowTip) {
    this.mShowTip = ShowTip;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(467);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is forwarded so that the nested binding follows the same owner as this
    // one.
    mTip.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observable slot, and it holds mTip.
        return onChangeMTip((com.example.com.belviro.databinding.DetailsTotaTipBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMTip(com.example.com.belviro.databinding.DetailsTotaTipBinding MTip, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true; any other property id of mTip is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are copied and reset under the lock. A setter that runs during the rest of this
        // pass sets fresh bits and requests another rebind, so its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean showClaim = mShowClaim;
    boolean androidxDatabindingViewDataBindingSafeUnboxShowClaim = false;
    int showClaimViewINVISIBLEViewVISIBLE = 0;
    int showClaimViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxShowTip = false;
    int showTipViewVISIBLEViewGONE = 0;
    java.lang.Boolean showTip = mShowTip;

    // 0xa is 0x2|0x8, so this block runs when showClaim changed or everything was invalidated.
    if ((dirtyFlags & 0xaL) != 0) {


      // read ShowClaim
      androidxDatabindingViewDataBindingSafeUnboxShowClaim = androidx.databinding.ViewDataBinding.safeUnbox(showClaim);
      if((dirtyFlags & 0xaL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxShowClaim) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
      }


      // Example: with showClaim true, fragmentC becomes INVISIBLE and describe, name, webMall and
      // website become VISIBLE. With false or null, fragmentC becomes VISIBLE and the four text
      // views become GONE.
      showClaimViewINVISIBLEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxShowClaim ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
      showClaimViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxShowClaim ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // 0xc is 0x4|0x8, so this block runs when showTip changed or everything was invalidated.
    if ((dirtyFlags & 0xcL) != 0) {


      // read ShowTip
      androidxDatabindingViewDataBindingSafeUnboxShowTip = androidx.databinding.ViewDataBinding.safeUnbox(showTip);
      if((dirtyFlags & 0xcL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxShowTip) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }


      // A true showTip shows the tip; false or null, through safeUnbox, hides it with GONE, so it
      // takes no layout space.
      showTipViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxShowTip ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.describe.setVisibility(showClaimViewVISIBLEViewGONE);
      this.fragmentC.setVisibility(showClaimViewINVISIBLEViewVISIBLE);
      this.name.setVisibility(showClaimViewVISIBLEViewGONE);
      this.webMall.setVisibility(showClaimViewVISIBLEViewGONE);
      this.website.setVisibility(showClaimViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Visibility is set on the root view of the included layout, because mTip itself is not a
      // view.
      this.mTip.getRoot().setVisibility(showTipViewVISIBLEViewGONE);
    }
    // This runs on every pass, even when neither variable was dirty, so changes pending in mTip
    // are applied here.
    executeBindingsOn(mTip);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
