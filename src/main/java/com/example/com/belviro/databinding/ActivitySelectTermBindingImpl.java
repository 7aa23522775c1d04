/*
 * Binds the select-term screen's views to one nullable Integer page type and shows or hides groups
 * of them according to its value. setMPageType stores the value, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under
 * the lock and, if either bit was set, recomputes three visibility values and applies them to
 * eighteen views. Page type 1 shows the common rows and hides the device container and any other
 * value does the reverse, while the third-item views appear for 1 or 5.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivitySelectTermBindingImpl extends ActivitySelectTermBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a view id with the bindings slot that mapBindings stores that view in;
     * slots 19 to 25 are filled this way, and unlike slots 0 to 18 their tags are not cleared in
     * the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131364869, 19);
        sViewsWithIds.put(R.id.tvTitle, 20);
        sViewsWithIds.put(2131362748, 21);
        sViewsWithIds.put(R.id.appbar, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.tvExplain, 24);
        sViewsWithIds.put(R.id.tvSuchAs, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView17;

    /**
     * mapBindings walks root and returns a 26-element array (slots 0 to 25), which the private
     * constructor then casts into typed fields.
     */
    public ActivitySelectTermBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySelectTermBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound, then hands each slot to the
        // matching base-class field; the casts must follow the base constructor's parameter order,
        // and a view of the wrong type in a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[21]
            , (androidx.fragment.app.FragmentContainerView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags of slots 0 to 18 once they are held in fields; setRootTag then ties root
        // to this binding, and invalidateAll schedules a first pass, so visibilities are applied
        // even if no page type is ever set.
        this.fCDevice.setTag(null);
        this.ivCommon1.setTag(null);
        this.ivCommon1R.setTag(null);
        this.ivCommon2.setTag(null);
        this.ivCommon2R.setTag(null);
        this.ivCommon3.setTag(null);
        this.ivCommon3R.setTag(null);
        this.lCommon.setTag(null);
        this.line1.setTag(null);
        this.line2.setTag(null);
        this.lineSetTime.setTag(null);
        this.lineSetWeather.setTag(null);
        // The root layout and slot 17 have no base-class field, so they are kept here; slot 17
        // follows pageTypeOneGone.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.tvCommon.setTag(null);
        this.tvCommon1.setTag(null);
        this.tvCommon2.setTag(null);
        this.tvCommon3.setTag(null);
        this.tvSmartDevice.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (307 == variableId) {
            setMPageType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPageType(@Nullable java.lang.Integer MPageType) {
        this.mMPageType = MPageType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(307);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mPageType = mMPageType;
        boolean isPageTypeFive = false;
        boolean isPageTypeOne = false;
        boolean isPageTypeOneOrFive = false;
        int pageTypeOneGone = 0;
        int pageTypeOneVisible = 0;
        int pageTypeOneOrFiveVisible = 0;

        // Bit 0x1 (page type set) or 0x2 (invalidateAll) means recompute; with neither set, no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // a null page type is read as 0
                int pageTypeValue = ViewDataBinding.safeUnbox(mPageType);
                isPageTypeFive = pageTypeValue == 5;
                isPageTypeOne = pageTypeValue == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(isPageTypeFive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isPageTypeOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }

                // Example: page type 1 gives pageTypeOneGone = GONE and pageTypeOneVisible =
                // VISIBLE, while page type 5 or null gives the reverse.
                pageTypeOneGone = isPageTypeOne ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                pageTypeOneVisible = isPageTypeOne ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The third-item views use this combined test: 1 or 5 gives VISIBLE, and any other
                // value, including null read as 0, gives GONE.
                isPageTypeOneOrFive = isPageTypeFive || isPageTypeOne;
            if((dirtyFlags & 0x3L) != 0) {
                if(isPageTypeOneOrFive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                pageTypeOneOrFiveVisible = isPageTypeOneOrFive ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // All eighteen setVisibility calls run under one check, so every view is reset on each
        // recompute, not only those whose value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.fCDevice.setVisibility(pageTypeOneGone);
            this.ivCommon1.setVisibility(pageTypeOneVisible);
            this.ivCommon1R.setVisibility(pageTypeOneVisible);
            this.ivCommon2.setVisibility(pageTypeOneVisible);
            this.ivCommon2R.setVisibility(pageTypeOneVisible);
            this.ivCommon3.setVisibility(pageTypeOneOrFiveVisible);
            this.ivCommon3R.setVisibility(pageTypeOneOrFiveVisible);
            this.lCommon.setVisibility(pageTypeOneVisible);
            this.line1.setVisibility(pageTypeOneVisible);
            this.line2.setVisibility(pageTypeOneGone);
            this.lineSetTime.setVisibility(pageTypeOneVisible);
            this.lineSetWeather.setVisibility(pageTypeOneVisible);
            this.mboundView17.setVisibility(pageTypeOneGone);
            this.tvCommon.setVisibility(pageTypeOneVisible);
            this.tvCommon1.setVisibility(pageTypeOneVisible);
            this.tvCommon2.setVisibility(pageTypeOneVisible);
            this.tvCommon3.setVisibility(pageTypeOneOrFiveVisible);
            this.tvSmartDevice.setVisibility(pageTypeOneGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
