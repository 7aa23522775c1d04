/*
 * Binds one fragment layout to a single click-listener variable and tracks no observable fields.
 * The constructor locates 57 views through mapBindings, hands them to the base class, and requests
 * a first binding pass. setUserClickLisenter stores the listener and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears those bits; if either was set,
 * it installs one shared OnClickListenerImpl on twenty clickable views. Setters and the binding
 * pass share the dirty-flag field, so every read or write of it happens under the object's lock.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class FragmentWisdomPartyBindingImpl extends FragmentWisdomPartyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource IDs to slots in the bindings array for views found by ID rather than by
     * binding tag. Slots 21 to 56 come from this table, while slots 0 to 20 hold the tagged root
     * and clickable views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with ID constraintLayout8 lands in bindings[21] and is later cast
        // and passed to the base constructor from that slot.
        sViewsWithIds.put(R.id.constraintLayout8, 21);
        sViewsWithIds.put(R.id.mTitle, 22);
        sViewsWithIds.put(R.id.mScrollView, 23);
        sViewsWithIds.put(R.id.foodBodyLayout, 24);
        sViewsWithIds.put(R.id.rvImgs, 25);
        sViewsWithIds.put(R.id.constraintLayout9, 26);
        sViewsWithIds.put(R.id.appCompatTextView8, 27);
        sViewsWithIds.put(R.id.appCompatTextView6, 28);
        sViewsWithIds.put(R.id.salesTopLayout, 29);
        sViewsWithIds.put(R.id.salesTopRv, 30);
        sViewsWithIds.put(R.id.constraintLayout10, 31);
        sViewsWithIds.put(R.id.tvSignTitle, 32);
        sViewsWithIds.put(R.id.signTopLayout, 33);
        sViewsWithIds.put(R.id.ivBg, 34);
        sViewsWithIds.put(R.id.mSignTitle, 35);
        sViewsWithIds.put(R.id.mSignName, 36);
        sViewsWithIds.put(R.id.mSmartRegulation, 37);
        sViewsWithIds.put(R.id.mSuperviseTitle, 38);
        sViewsWithIds.put(R.id.mSuperviseName, 39);
        sViewsWithIds.put(R.id.appCompatImageView3, 40);
        sViewsWithIds.put(R.id.mEcologyTitle, 41);
        sViewsWithIds.put(R.id.mEcologyName, 42);
        sViewsWithIds.put(R.id.appCompatImageView4, 43);
        sViewsWithIds.put(R.id.mMoreTitle, 44);
        sViewsWithIds.put(R.id.mMoreName, 45);
        sViewsWithIds.put(R.id.constraintLayout11, 46);
        sViewsWithIds.put(R.id.tvBranding, 47);
        sViewsWithIds.put(R.id.tvBrandingTitle, 48);
        sViewsWithIds.put(R.id.brandingTopLayout, 49);
        sViewsWithIds.put(R.id.brandingTopRv, 50);
        sViewsWithIds.put(R.id.trendsLayout, 51);
        sViewsWithIds.put(R.id.tvTrends, 52);
        sViewsWithIds.put(R.id.tvTrendsTitle, 53);
        sViewsWithIds.put(R.id.trendsTopLayout, 54);
        sViewsWithIds.put(R.id.trendsTopRv, 55);
        sViewsWithIds.put(R.id.trendsRv, 56);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.example.com.belviro.databinding.FragmentWisdomPartyBindingImpl.OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    /**
     * Fills a 57-slot array by walking the root view, using sViewsWithIds for slots 21 to 56;
     * sIncludes is null because this layout includes no nested bindings.
     */
    public FragmentWisdomPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked. Each slot is
     * cast to its widget type in the order the base constructor takes its views, so reordering
     * these arguments would bind a view to the wrong field.
     */
    private FragmentWisdomPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.zhpan.bannerview.BannerViewPager) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags that marked these views for binding once mapBindings has found them, so
        // the views keep no leftover tag values.
        this.dataLoadMore.setTag(null);
        this.dialogBg.setTag(null);
        this.mBack.setTag(null);
        this.mBoutiqueLayout.setTag(null);
        this.mEcologyLayout.setTag(null);
        this.mMoreLayout.setTag(null);
        this.mSuperLayout.setTag(null);
        // The root layout sits in slot 0 and has no public field, so it is kept here only to clear
        // its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectAddress.setTag(null);
        this.trendsHeadlines.setTag(null);
        this.trendsSupervise.setTag(null);
        this.tvAffairsCloud.setTag(null);
        this.tvBusinessCloud.setTag(null);
        this.tvGovernmentCloud.setTag(null);
        this.tvRiverMonitor.setTag(null);
        this.tvSign.setTag(null);
        this.tvSmartCommunity.setTag(null);
        this.tvToVillage.setTag(null);
        this.tvWisdomHospital.setTag(null);
        this.tvWisdomPark.setTag(null);
        this.tvWisdomSchool.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial dirty value with bit 0x2 and schedules the first pass,
        // which sets all twenty click listeners even if no listener was ever supplied.
        invalidateAll();
    }

    /**
     * Marks everything dirty with bit 0x2 alone; executeBindings tests that bit under the same
     * mask as the listener bit, so a full invalidation re-applies the current listener, or null,
     * to every clickable view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning a setter or invalidate call has not yet
     * been followed by executeBindings.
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
     * Accepts only variable id 553, routing it to setUserClickLisenter. For any other id it
     * returns false and leaves state unchanged, so callers can tell this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (553 == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x1 dirty, notifies observers of property 553 and schedules a
     * rebind; the views change only when executeBindings runs, not within this call.
     */
    @Override
    public void setUserClickLisenter(com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    /**
     * Always returns false because the constructor registered zero local observable fields, so no
     * field change can make this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes: it snapshots the dirty bits, then, when bit 0x1 or 0x2 is set,
     * builds or reuses the wrapper around the current listener and assigns the result to twenty
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a setter that runs during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        com.example.com.belviro.databinding.FragmentWisdomPartyBindingImpl.OnClickListenerImpl userClickLisenterOnClickListener = null;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the block runs; after only setUserClickLisenter, 0x1 & 0x3 = 1 also runs it.
        if ((dirtyFlags & 0x3L) != 0) {
                if (userClickLisenter != null) {
                    // One wrapper instance is created lazily and reused across passes; setValue
                    // swaps its target instead of allocating a new object.
                    if (this.mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) {
                        this.mUserClickLisenterOnClickAndroidViewViewOnClickListener = new com.example.com.belviro.databinding.FragmentWisdomPartyBindingImpl.OnClickListenerImpl();
                    }
                    // setValue returns the wrapper itself for a non-null listener; when the
                    // listener is null this branch is skipped and the local stays null.
                    userClickLisenterOnClickListener = this.mUserClickLisenterOnClickAndroidViewViewOnClickListener.setValue(userClickLisenter);
                }

                // Each of these twenty views gets the same listener, or null when none is set, so
                // the receiver must tell clicks apart by the View argument. Passing null removes
                // any earlier listener.
                this.dataLoadMore.setOnClickListener(userClickLisenterOnClickListener);
                this.dialogBg.setOnClickListener(userClickLisenterOnClickListener);
                this.mBack.setOnClickListener(userClickLisenterOnClickListener);
                this.mBoutiqueLayout.setOnClickListener(userClickLisenterOnClickListener);
                this.mEcologyLayout.setOnClickListener(userClickLisenterOnClickListener);
                this.mMoreLayout.setOnClickListener(userClickLisenterOnClickListener);
                this.mSuperLayout.setOnClickListener(userClickLisenterOnClickListener);
                this.selectAddress.setOnClickListener(userClickLisenterOnClickListener);
                this.trendsHeadlines.setOnClickListener(userClickLisenterOnClickListener);
                this.trendsSupervise.setOnClickListener(userClickLisenterOnClickListener);
                this.tvAffairsCloud.setOnClickListener(userClickLisenterOnClickListener);
                this.tvBusinessCloud.setOnClickListener(userClickLisenterOnClickListener);
                this.tvGovernmentCloud.setOnClickListener(userClickLisenterOnClickListener);
                this.tvRiverMonitor.setOnClickListener(userClickLisenterOnClickListener);
                this.tvSign.setOnClickListener(userClickLisenterOnClickListener);
                this.tvSmartCommunity.setOnClickListener(userClickLisenterOnClickListener);
                this.tvToVillage.setOnClickListener(userClickLisenterOnClickListener);
                this.tvWisdomHospital.setOnClickListener(userClickLisenterOnClickListener);
                this.tvWisdomPark.setOnClickListener(userClickLisenterOnClickListener);
                this.tvWisdomSchool.setOnClickListener(userClickLisenterOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener currently wrapped; it is replaced on every binding pass that has a non-null
         * listener.
         */
        private com.belviro.base_library.listener.UserClickLisenter value;
        /**
         * Returns null for a null value so callers assign no listener at all; otherwise it returns
         * this wrapper for direct use in setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the wrapped listener's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userClickLisenter
        flag 1 (0x2L): null
    flag mapping end*/
}
