/*
 * Binds one nullable Boolean, isOther, to the visibility of seven views in a
 * ConstraintLayout-rooted layout. When it is true, two image views, two text views and a divider
 * are shown and both RecyclerViews are hidden; false or null does the reverse. Setting the value
 * or invalidating sets a bit in a dirty mask under the object's lock and requests a rebind.
 * executeBindings later takes and clears that mask, and applies the visibilities only if one of
 * the two bits was set.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityIncreaseEmployeesBindingImpl extends HmCActivityIncreaseEmployeesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views at indexes 8 to 12 have ids but no expressions, so mapBindings finds them by id
        // and stores them at these indexes; indexes 0 to 7 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.mAppCompatIvBack, 9);
        sViewsWithIds.put(R.id.complaints_report_title, 10);
        sViewsWithIds.put(R.id.increaseBack, 11);
        sViewsWithIds.put(R.id.hm_cConstraintlayout4, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HmCActivityIncreaseEmployeesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is the highest index used, 12, plus one; the filled array goes on to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HmCActivityIncreaseEmployeesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.addBaseIv.setTag(null);
        this.addOccIv.setTag(null);
        this.baseName.setTag(null);
        this.increaseRv.setTag(null);
        this.increaseRvLin.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.occName.setTag(null);
        setRootTag(root);
        // Queues a first bind so visibilities are applied even if setIsOther is never called; with
        // isOther still null, both RecyclerViews show and the other five views are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means every binding is stale; assigning it replaces the initial all-ones
                // mask, so afterwards only bits 0x1 and 0x2 are ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any invalidation or setter call until executeBindings resets
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id changes nothing and returns false, so the caller can tell this
        // layout lacks that variable.
        if (BR.isOther == variableId) {
            setIsOther((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOther(@Nullable java.lang.Boolean IsOther) {
        this.mIsOther = IsOther;
        synchronized(this) {
            // Bit 0x1 marks isOther as changed; the notify and rebind calls then bring observers
            // and views up to date.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isOther);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOther = mIsOther;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsOther = false;
        int ivAndRvLvVISIBLEOne = 0;
        int ivAndRvLvVisibilityGONETwo = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null isOther leaves the default false, so null behaves exactly like false.
                if (isOther != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isOther)
                    androidxDatabindingViewDataBindingSafeUnboxIsOther = androidx.databinding.ViewDataBinding.safeUnbox(isOther);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsOther) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isOther) ? View.VISIBLE : View.GONE
                ivAndRvLvVISIBLEOne = ((androidxDatabindingViewDataBindingSafeUnboxIsOther) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isOther) ? View.GONE : View.VISIBLE
                ivAndRvLvVisibilityGONETwo = ((androidxDatabindingViewDataBindingSafeUnboxIsOther) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The 0x3 mask covers both the isOther bit and the invalidate-all bit; with neither set,
        // views keep their current visibility. Example: isOther true gives VISIBLE for addBaseIv,
        // addOccIv, baseName, line and occName, and GONE for increaseRv and increaseRvLin.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addBaseIv.setVisibility(ivAndRvLvVISIBLEOne);
            this.addOccIv.setVisibility(ivAndRvLvVISIBLEOne);
            this.baseName.setVisibility(ivAndRvLvVISIBLEOne);
            this.increaseRv.setVisibility(ivAndRvLvVisibilityGONETwo);
            this.increaseRvLin.setVisibility(ivAndRvLvVisibilityGONETwo);
            this.line.setVisibility(ivAndRvLvVISIBLEOne);
            this.occName.setVisibility(ivAndRvLvVISIBLEOne);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
