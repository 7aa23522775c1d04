/*
 * Concrete binding for hm_c_activity_ad_space_detail. A static table gives each id'd view a slot
 * from 1 to 69, and mapBindings walks the inflated hierarchy into a 70-element array with the root
 * CoordinatorLayout in slot 0. The constructor then hands those slots to the abstract parent in
 * that parent's parameter order. The layout has no variables or observable fields, so setVariable
 * stores nothing, onFieldChange never asks for a rebind and executeBindings only clears the dirty
 * flags. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags and touch it only
 * while holding this object's lock.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public class HmCActivityAdSpaceDetailBindingImpl extends HmCActivityAdSpaceDetailBinding  {

    /**
     * Null because the layout has no included binding layouts that would need binding objects of
     * their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id value to its slot in the bindings array. Slot 0 is left for the root, which
     * mapBindings recognises by its layout tag rather than by an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.rv_imgs, 2);
        sViewsWithIds.put(R.id.tv_current_img_pos, 3);
        sViewsWithIds.put(R.id.tv_sepe, 4);
        sViewsWithIds.put(R.id.tv_total_img_size, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_edit, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.cl_hint, 10);
        sViewsWithIds.put(R.id.iv_warning, 11);
        sViewsWithIds.put(R.id.iv_hint_right, 12);
        sViewsWithIds.put(R.id.tv_refuse, 13);
        sViewsWithIds.put(R.id.tv_ad_title_key, 14);
        sViewsWithIds.put(R.id.tv_ad_title_value, 15);
        sViewsWithIds.put(R.id.line_under_ad_title, 16);
        sViewsWithIds.put(R.id.tv_location_key, 17);
        sViewsWithIds.put(R.id.tv_location_value, 18);
        sViewsWithIds.put(R.id.line_address_location, 19);
        sViewsWithIds.put(R.id.tv_address_key, 20);
        sViewsWithIds.put(R.id.tv_address_value, 21);
        sViewsWithIds.put(R.id.line_under_location, 22);
        sViewsWithIds.put(R.id.tv_type_key, 23);
        sViewsWithIds.put(R.id.tv_type_value, 24);
        sViewsWithIds.put(R.id.line_under_type, 25);
        sViewsWithIds.put(R.id.tv_ad_classify_key, 26);
        sViewsWithIds.put(R.id.tv_ad_classify_value, 27);
        sViewsWithIds.put(R.id.line_under_ad_classify, 28);
        sViewsWithIds.put(R.id.tv_grade_key, 29);
        sViewsWithIds.put(R.id.tv_grade_value, 30);
        sViewsWithIds.put(R.id.line_under_grade, 31);
        sViewsWithIds.put(R.id.tv_spec_key, 32);
        sViewsWithIds.put(R.id.tv_spec_value, 33);
        sViewsWithIds.put(R.id.line_under_spec, 34);
        sViewsWithIds.put(R.id.tv_ad_review_imgs_key, 35);
        sViewsWithIds.put(R.id.line_under_review_rv, 36);
        sViewsWithIds.put(R.id.line_top, 37);
        sViewsWithIds.put(R.id.tv_manager_key, 38);
        sViewsWithIds.put(R.id.tv_manager_value, 39);
        sViewsWithIds.put(R.id.line_under_manager, 40);
        sViewsWithIds.put(R.id.tv_manager_person_key, 41);
        sViewsWithIds.put(R.id.tv_manager_person_value, 42);
        sViewsWithIds.put(R.id.line_under_manager_person, 43);
        sViewsWithIds.put(R.id.tv_manager_phone_key, 44);
        sViewsWithIds.put(R.id.tv_manager_phone_value, 45);
        sViewsWithIds.put(R.id.line_under_contact_phone, 46);
        sViewsWithIds.put(R.id.tv_advertiser_key, 47);
        sViewsWithIds.put(R.id.tv_advertiser_person, 48);
        sViewsWithIds.put(R.id.tv_advertiser_phone, 49);
        sViewsWithIds.put(R.id.line_under_advertiser, 50);
        sViewsWithIds.put(R.id.tv_owner_key, 51);
        sViewsWithIds.put(R.id.tv_owner_person, 52);
        sViewsWithIds.put(R.id.tv_owner_phone, 53);
        sViewsWithIds.put(R.id.line_under_owner, 54);
        sViewsWithIds.put(R.id.tv_reviewer_key, 55);
        sViewsWithIds.put(R.id.tv_reviewer_person, 56);
        sViewsWithIds.put(R.id.tv_reviewer_phone, 57);
        sViewsWithIds.put(R.id.tv_reviewer_department, 58);
        sViewsWithIds.put(R.id.line_under_reviewer, 59);
        sViewsWithIds.put(R.id.clMonitor, 60);
        sViewsWithIds.put(R.id.tvMonitor, 61);
        sViewsWithIds.put(R.id.lineMonitor, 62);
        sViewsWithIds.put(R.id.tvMoreMonitor, 63);
        sViewsWithIds.put(R.id.rvMonitor, 64);
        sViewsWithIds.put(R.id.cl_bottom_options, 65);
        sViewsWithIds.put(R.id.tv_relate_device, 66);
        sViewsWithIds.put(R.id.tv_clock_in, 67);
        sViewsWithIds.put(R.id.tv_navigation, 68);
        // rv_ad_review_imgs takes the last slot, 69, out of step with tv_ad_review_imgs_key at 35
        // and line_under_review_rv at 36. Slots need only be distinct and below the count passed
        // to mapBindings, so a new view can take the next free number as long as that count grows
        // with it.
        sViewsWithIds.put(R.id.rv_ad_review_imgs, 69);
    }
    /**
     * Root view from slot 0; kept private because callers reach it through getRoot().
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public HmCActivityAdSpaceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 70 is the array size, the highest slot 69 plus one for the root in slot 0. A view given
        // slot 70 would need this raised to 71.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private HmCActivityAdSpaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because there are no observables to track. Each cast takes the slot the
        // table gave that id, so appBar receives bindings[1] from R.id.app_bar and clBottomOptions
        // receives bindings[65] from R.id.cl_bottom_options. The order follows the parent
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (com.belviro.collect_library.view.CustomRecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // mapBindings identified the root by its tag, so the tag is cleared here. setRootTag then
        // tags the root with this binding, so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; invalidateAll narrows
        // it to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as hasPendingBindings and executeBindings, so a reader never sees a
        // half-written long.
        synchronized(this) {
                // Only bit 0x1 is used, since with no variables the sole reason to be dirty is a
                // full invalidation.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // invalidations before that point lead to one bind pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending; once executeBindings clears the word this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables the value is discarded, and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass: there are no expressions to evaluate, so
            // the views keep whatever state callers give them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
