/*
 * Connects the activity_pro_scene_detail layout to the views declared in
 * ActivityProSceneDetailBinding and keeps two views in step with the checkHouseAndShop variable.
 * The constructor maps the inflated tree into a 14-slot array, passes eleven id-mapped views to
 * the base class and keeps three more privately. Setting the variable marks a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the lock and shows or
 * hides the relative layout and the plain view together. The dirty flags are the state shared
 * between setters and binding, guarded by synchronized(this).
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityProSceneDetailBindingImpl extends ActivityProSceneDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 13 are views found by id; slots 0 to 2 are the root and the two views whose
        // visibility is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.mIvPic, 5);
        sViewsWithIds.put(R.id.iVtitle, 6);
        sViewsWithIds.put(R.id.tvOpenState, 7);
        sViewsWithIds.put(R.id.mIvToggle, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tVSubmit, 12);
        sViewsWithIds.put(R.id.fCDevice, 13);
    }
    // views
    @NonNull
    private final com.belviro.android.news.view.NestedScrollCoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ActivityProSceneDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, one slot for each index from 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProSceneDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (com.belviro.android.news.view.NestedScrollCoordinatorLayout) bindings[0];
        // Clears the tag on each privately held view once it has been mapped into the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first full binding pass, so visibility is applied even if the variable is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; with bit 0x1 from the setter it forms the 0x3
                // mask tested in executeBindings. It replaces the starting all-ones value rather
                // than adding to it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is accepted; the value is cast to Boolean, so a non-Boolean throws
        // ClassCastException, and every other id returns false without changing anything.
        if (63 == variableId) {
            setCheckHouseAndShop((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckHouseAndShop(@Nullable java.lang.Boolean CheckHouseAndShop) {
        this.mCheckHouseAndShop = CheckHouseAndShop;
        synchronized(this) {
            // Bit 0x1 marks this variable dirty, under the same lock that executeBindings holds
            // while reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts, before the rebind
        // is scheduled.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during binding
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checkHouseAndShop = mCheckHouseAndShop;
        int checkHouseAndShopViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCheckHouseAndShop = false;

        // safeUnbox turns null into false, so an unset variable hides both views. Example: null or
        // FALSE gives GONE, TRUE gives VISIBLE.
        androidxDatabindingViewDataBindingSafeUnboxCheckHouseAndShop = androidx.databinding.ViewDataBinding.safeUnbox(checkHouseAndShop);
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxCheckHouseAndShop) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // Runs only when bit 0x1 or 0x2 is set; after setCheckHouseAndShop the flags are 0x1, and
        // 0x1 & 0x3 = 0x1, so the value is recomputed.
        if((dirtyFlags & 0x3L) != 0) {
            checkHouseAndShopViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxCheckHouseAndShop) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same value, so they always appear or disappear together.
            this.mboundView1.setVisibility(checkHouseAndShopViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(checkHouseAndShopViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
