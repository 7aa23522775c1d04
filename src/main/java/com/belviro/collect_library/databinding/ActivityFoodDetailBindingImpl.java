/*
 * Implements the food detail screen's binding: it resolves the layout's views into the parent's
 * fields and drives two Boolean variables, checkManage and qualificationFalg. Each setter stores
 * its value, sets a bit in mDirtyFlags under a lock and asks for a rebind. executeBindings then
 * takes and clears those bits and turns each Boolean into VISIBLE or GONE for three views. Bit 0x1
 * drives the business license line, list and label. Bit 0x2 drives the qualification photo line,
 * list and label. Bit 0x4 marks a full refresh that updates both groups.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class ActivityFoodDetailBindingImpl extends ActivityFoodDetailBinding {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 7 through 51. Slots 0
        // to 6 are left for the root and the six views located by their binding tag rather than by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.rvImgs, 8);
        sViewsWithIds.put(R.id.tvCurrentImgPos, 9);
        sViewsWithIds.put(R.id.tv_sepe, 10);
        sViewsWithIds.put(R.id.tvTotalImgSize, 11);
        sViewsWithIds.put(R.id.toolBar, 12);
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.ivEdit, 15);
        sViewsWithIds.put(R.id.tv_store_name_key, 16);
        sViewsWithIds.put(R.id.tv_store_name_value, 17);
        sViewsWithIds.put(R.id.line_under_store_name, 18);
        sViewsWithIds.put(R.id.tv_store_location_key, 19);
        sViewsWithIds.put(R.id.tvStoreLocationValue, 20);
        sViewsWithIds.put(R.id.line_under_location, 21);
        sViewsWithIds.put(R.id.tv_store_Region_key, 22);
        sViewsWithIds.put(R.id.tvStoreRegionValue, 23);
        sViewsWithIds.put(R.id.line_under_Region, 24);
        sViewsWithIds.put(R.id.tv_store_tags_key, 25);
        sViewsWithIds.put(R.id.rvStoreTags, 26);
        sViewsWithIds.put(R.id.line_under_tags, 27);
        sViewsWithIds.put(R.id.tv_store_Business_license_key, 28);
        sViewsWithIds.put(R.id.rvBusinessLicense, 29);
        sViewsWithIds.put(R.id.line_under_Business_license, 30);
        sViewsWithIds.put(R.id.tvStoreBlDateKey, 31);
        sViewsWithIds.put(R.id.tvStoreBlDateValue, 32);
        sViewsWithIds.put(R.id.lineUnderBlDate, 33);
        sViewsWithIds.put(R.id.tvStoreCompanyKey, 34);
        sViewsWithIds.put(R.id.tvStoreCompanyValue, 35);
        sViewsWithIds.put(R.id.lineUnderCompany, 36);
        sViewsWithIds.put(R.id.tvStoreLegalPersonKey, 37);
        sViewsWithIds.put(R.id.tvStoreLegalPersonValue, 38);
        sViewsWithIds.put(R.id.lineUnderLegalPerson, 39);
        sViewsWithIds.put(R.id.tvContactPhoneKey, 40);
        sViewsWithIds.put(R.id.tvContactPhoneValue, 41);
        sViewsWithIds.put(R.id.lineUnderContactPhone, 42);
        sViewsWithIds.put(R.id.tvStoreEmployeeKey, 43);
        sViewsWithIds.put(R.id.tvStoreEmployeeValue, 44);
        sViewsWithIds.put(R.id.lineUnderEmployee, 45);
        sViewsWithIds.put(R.id.clMonitor, 46);
        sViewsWithIds.put(R.id.tvMonitor, 47);
        sViewsWithIds.put(R.id.lineMonitor, 48);
        sViewsWithIds.put(R.id.tvMoreMonitor, 49);
        sViewsWithIds.put(R.id.rvMonitor, 50);
        sViewsWithIds.put(R.id.tvNavigation, 51);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * The array size of 52 covers slots 0 through 51. mapBindings walks the view tree under root
     * once and fills each slot with the matching view.
     */
    public ActivityFoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the array slots to the parent in the parent's parameter order and casts each to its
     * declared widget type. The 0 says no observable objects are tracked through onFieldChange.
     */
    private ActivityFoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.belviro.collect_library.view.CustomRecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // These six views are the only ones changed by executeBindings. Clearing their tag removes
        // the marker mapBindings used to find them.
        this.lineUnderBusinessLicense.setTag(null);
        this.lineUnderQualificationPhoto.setTag(null);
        // Slot 0 is the root CoordinatorLayout, kept privately because no public field exposes it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBusinessLicenses.setTag(null);
        this.rvQualificationPhoto.setTag(null);
        this.tvQualificationPhoto.setTag(null);
        this.tvStoreBusinessLicenseKey.setTag(null);
        // Tags the root so the binding can later be looked up from that view.
        setRootTag(root);
        // Runs last so the first pass sees both views' fields already set and applies the default
        // visibility.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the full-refresh bit 0x4. Because 0x4 matches both masks 0x5
     * and 0x6 in executeBindings, both view groups are updated on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. Right after construction this is true, since
     * invalidateAll leaves 0x4 pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id from BR to the matching typed setter and returns false for any other
     * id. A non-Boolean value for a known id fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.checkManage == variableId) {
            setCheckManage((Boolean) variable);
        }
        else if (BR.qualificationFalg == variableId) {
            setQualificationFalg((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, then marks bit 0x1. Observers of BR.checkManage are notified, and a rebind
     * is scheduled instead of the views being updated at once.
     */
    @Override
    public void setCheckManage(@Nullable Boolean CheckManage) {
        this.mCheckManage = CheckManage;
        synchronized(this) {
            // Done under the same lock that executeBindings uses to read and clear the flags.
            // Without it, a bit set concurrently could be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkManage);
        super.requestRebind();
    }
    /**
     * Same steps as setCheckManage, but it uses bit 0x2 and BR.qualificationFalg.
     */
    @Override
    public void setQualificationFalg(@Nullable Boolean QualificationFalg) {
        this.mQualificationFalg = QualificationFalg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.qualificationFalg);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes. For example, if only setCheckManage(true) ran, the flags are 0x1.
     * Then 0x1 & 0x5 is non-zero and the business license views become VISIBLE, while 0x1 & 0x6 is
     * 0 and the qualification views are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs after this point sets
        // a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checkManage = mCheckManage;
        java.lang.Boolean qualificationFalg = mQualificationFalg;
        // These defaults are only written to views when their mask matches, so an unmatched 0 is
        // never applied.
        int checkManageViewVISIBLEViewGONE = 0;
        int qualificationFalgViewVISIBLEViewGONE = 0;

        // Mask 0x5 combines the checkManage bit with the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null Boolean into false. An unset or cleared checkManage
                // therefore hides its views with GONE rather than throwing.
                boolean safeUnboxCheckManage = ViewDataBinding.safeUnbox(checkManage);
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= safeUnboxCheckManage ? 0x10L : 0x8L;
                }
                // read checkManage ? View.VISIBLE : View.GONE
                checkManageViewVISIBLEViewGONE = safeUnboxCheckManage ? View.VISIBLE : View.GONE;
        }
        // Mask 0x6 combines the qualificationFalg bit with the full-refresh bit. A null value
        // unboxes to false and gives GONE, as above.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean safeUnboxQualificationFalg = ViewDataBinding.safeUnbox(qualificationFalg);
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= safeUnboxQualificationFalg ? 0x40L : 0x20L;
                }
                // read qualificationFalg ? View.VISIBLE : View.GONE
                qualificationFalgViewVISIBLEViewGONE = safeUnboxQualificationFalg ? View.VISIBLE : View.GONE;
        }
        // GONE, unlike INVISIBLE, also removes the three business license views from layout, so
        // the views after them move up.
        if ((dirtyFlags & 0x5L) != 0) {
            this.lineUnderBusinessLicense.setVisibility(checkManageViewVISIBLEViewGONE);
            this.rvBusinessLicenses.setVisibility(checkManageViewVISIBLEViewGONE);
            this.tvStoreBusinessLicenseKey.setVisibility(checkManageViewVISIBLEViewGONE);
        }
        // Applies the qualification result to its line, photo list and label. These views are
        // separate from the business license group, so either group can change alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.lineUnderQualificationPhoto.setVisibility(qualificationFalgViewVISIBLEViewGONE);
            this.rvQualificationPhoto.setVisibility(qualificationFalgViewVISIBLEViewGONE);
            this.tvQualificationPhoto.setVisibility(qualificationFalgViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkManage
        flag 1 (0x2L): qualificationFalg
        flag 2 (0x4L): null
        flag 3 (0x8L): checkManage ? View.VISIBLE : View.GONE
        flag 4 (0x10L): checkManage ? View.VISIBLE : View.GONE
        flag 5 (0x20L): qualificationFalg ? View.VISIBLE : View.GONE
        flag 6 (0x40L): qualificationFalg ? View.VISIBLE : View.GONE
    flag mapping end*/
}
