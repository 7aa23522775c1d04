/*
 * Keeps the two arrow labels of the ad-brand search screen in step with an AdBrandSelectBean.
 * mapBindings resolves fourteen view slots, and executeBindings feeds four bean properties to
 * SearchAdAdapter.updateArrow for mTvAdLv and mTvLocation. setMAdBrand stores the bean, sets dirty
 * bit 0x1 and schedules a rebind, and executeBindings then snapshots and clears the bits under the
 * instance lock. No bean property is observed, so a change made inside the bean is not picked up
 * until the bean is set again or the binding is invalidated.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.view.utils.SearchAdAdapter;

public class HmCActivitySerchAdBrandBindingImpl extends HmCActivitySerchAdBrandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view id to its slot in the bindings array (slots 3 to 13); slots 1 and 2
        // are not listed because mapBindings finds those bound views through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mClTop, 3);
        sViewsWithIds.put(R.id.mRlSearch, 4);
        sViewsWithIds.put(R.id.mEtSearch, 5);
        sViewsWithIds.put(R.id.mIvClear, 6);
        sViewsWithIds.put(R.id.mTvCancel, 7);
        sViewsWithIds.put(R.id.mTipTv, 8);
        sViewsWithIds.put(R.id.mSelect, 9);
        sViewsWithIds.put(R.id.mTvEnd, 10);
        sViewsWithIds.put(R.id.mRefreshLayout, 11);
        sViewsWithIds.put(R.id.mVRecyclerView, 12);
        sViewsWithIds.put(R.id.mAddAd, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HmCActivitySerchAdBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the slot count, covering indices 0 to 13, so the highest index put in
        // sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HmCActivitySerchAdBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable is ever registered; the casts must follow the
        // base constructor's parameter order, and a mismatch fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clears the tags mapBindings used to locate these views, leaving each view's tag free for
        // other use.
        this.mTvAdLv.setTag(null);
        this.mTvLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Forces a first pass even with no bean set: updateArrow then receives false and null for
        // both labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is invalid and lies inside the 0x3 mask tested in
                // executeBindings, so it alone triggers both updateArrow calls.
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
        // Only BR.mAdBrand is accepted; any other id returns false so the caller knows the
        // variable is unknown, and a value of the wrong type throws ClassCastException in the
        // cast.
        if (BR.mAdBrand == variableId) {
            setMAdBrand((com.belviro.collect_library.view.entity.AdBrandSelectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAdBrand(@Nullable com.belviro.collect_library.view.entity.AdBrandSelectBean MAdBrand) {
        // The field is written before the dirty bit is set, so the rebind scheduled below always
        // reads the new bean.
        this.mMAdBrand = MAdBrand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mAdBrand);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change can ever need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a bit set while bindings run
        // is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.collect_library.view.entity.AdBrandSelectBean mAdBrand = mMAdBrand;
        java.lang.String mAdBrandAdLvDesc = null;
        java.lang.String mAdBrandLocationDesc = null;
        boolean mAdBrandCheckAdLv = false;
        boolean mAdBrandCheckLocation = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep false and null; for example, after
                // setMAdBrand(null) the flags are 0x1, 0x1 & 0x3 is nonzero, and both labels get
                // false and null.
                if (mAdBrand != null) {
                    // read mAdBrand.checkAdLv
                    mAdBrandCheckAdLv = mAdBrand.getCheckAdLv();
                    // read mAdBrand.adLvDesc
                    mAdBrandAdLvDesc = mAdBrand.getAdLvDesc();
                    // read mAdBrand.checkLocation
                    mAdBrandCheckLocation = mAdBrand.getCheckLocation();
                    // read mAdBrand.locationDesc
                    mAdBrandLocationDesc = mAdBrand.getLocationDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            SearchAdAdapter.updateArrow(this.mTvAdLv, mAdBrandCheckAdLv,mAdBrandAdLvDesc);
            SearchAdAdapter.updateArrow(this.mTvLocation, mAdBrandCheckLocation,mAdBrandLocationDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mAdBrand
        flag 1 (0x2L): null
    flag mapping end*/
}
