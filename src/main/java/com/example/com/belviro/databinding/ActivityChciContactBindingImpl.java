/*
 * Connects the activity_chci_contact views to one AreaServerVo. The constructor lets mapBindings
 * fill a 20-slot array from the inflated tree, casts the slots into fields and calls
 * invalidateAll. setAreaInfo and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits. When bit 0x1 or 0x2 was set, it
 * copies four strings from the object into text views and shows one of two containers, depending
 * on whether the object is null.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChciContactBindingImpl extends ActivityChciContactBinding  {

    /**
     * Null, so no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 19. Slot 0 holds the root and slots 1 to 6 hold the views
        // that executeBindings writes; those are not listed here and have their tags cleared in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.topTitle, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.clSelectArea, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvSelectKey, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvSelectValue, 10);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivRight, 11);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvNameKey, 12);
        sViewsWithIds.put(com.example.com.belviro.R.id.line1, 13);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvAddressKey, 14);
        sViewsWithIds.put(com.example.com.belviro.R.id.line2, 15);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvPhoneKey, 16);
        sViewsWithIds.put(com.example.com.belviro.R.id.line3, 17);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvUserKey, 18);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvEmpty, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown when areaInfo is non-null and hidden when it is null; mboundView6 follows the opposite
     * rule.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public ActivityChciContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, one more than the highest index (19) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityChciContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the parent constructor's parameter order, e.g. bindings[2]
        // becomes tvNameValue and bindings[3] becomes tvAddressValue. Passing 0 local fields
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's layout tag is cleared; setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAddressValue.setTag(null);
        this.tvNameValue.setTag(null);
        this.tvPhoneValue.setTag(null);
        this.tvUserValue.setTag(null);
        setRootTag(root);
        // Kept last so that the first pass, which reads the fields assigned above, is requested
        // only after all of them are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone triggers the full update:
                // executeBindings tests dirtyFlags & 0x3, and 0x2 & 0x3 = 2. All six view updates
                // therefore run even if setAreaInfo was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by setAreaInfo or invalidateAll has not yet been cleared by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24, the same id that setAreaInfo notifies, is accepted; any other id returns
        // false and changes nothing. A non-null value that is not an AreaServerVo throws
        // ClassCastException at the cast, while null passes and clears the shown values.
        if (24 == variableId) {
            setAreaInfo((com.belviro.android.hmt.entity.AreaServerVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaInfo(@Nullable com.belviro.android.hmt.entity.AreaServerVo AreaInfo) {
        this.mAreaInfo = AreaInfo;
        synchronized(this) {
            // Bit 0x1 marks areaInfo as changed; requestRebind below schedules executeBindings
            // instead of running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the bits in one locked step, so a setAreaInfo during this pass sets
            // a fresh bit and gets its own pass instead of being lost to a later reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String areaInfoAddress = null;
        int VISIBLEJavaLangObjectNull = 0;
        boolean areaInfoJavaLangObjectNull = false;
        int GONEJavaLangObjectNull = 0;
        boolean areaInfoJavaLangObjectNull1 = false;
        // Read once, so every view in this pass uses the same object even if the field is replaced
        // meanwhile.
        com.belviro.android.hmt.entity.AreaServerVo areaInfo = mAreaInfo;
        java.lang.String areaInfoTelephone = null;
        java.lang.String areaInfoUsername = null;
        java.lang.String areaInfoCompanyName = null;

        // Skipped when neither bit 0x1 nor bit 0x2 is set; the locals then keep their defaults and
        // the update block below is skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null areaInfo the four strings stay null, so the value views receive null
                // instead of keeping their previous text.
                if (areaInfo != null) {
                    // read areaInfo.telephone
                    areaInfoTelephone = areaInfo.getTelephone();
                    // read areaInfo.address
                    areaInfoAddress = areaInfo.getAddress();
                    // read areaInfo.username
                    areaInfoUsername = areaInfo.getUsername();
                    // read areaInfo.companyName
                    areaInfoCompanyName = areaInfo.getCompanyName();
                }


            // Example: a null areaInfo makes areaInfoJavaLangObjectNull true, so
            // GONEJavaLangObjectNull becomes View.VISIBLE despite its name and mboundView6 shows.
            // VISIBLEJavaLangObjectNull becomes View.GONE, so mboundView1 hides. A non-null
            // areaInfo flips both.
            if ((dirtyFlags & 0x3L) != 0) {
                // read areaInfo == null
                areaInfoJavaLangObjectNull = (areaInfo) == (null);
                // read areaInfo != null
                areaInfoJavaLangObjectNull1 = (areaInfo) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(areaInfoJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(areaInfoJavaLangObjectNull1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read areaInfo == null ? View.VISIBLE : View.GONE
            GONEJavaLangObjectNull = ((areaInfoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read areaInfo != null ? View.VISIBLE : View.GONE
            VISIBLEJavaLangObjectNull = ((areaInfoJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
        // Uses the same bit test, so views are touched only in a pass that recomputed the values
        // above.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(VISIBLEJavaLangObjectNull);
            this.mboundView6.setVisibility(GONEJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressValue, areaInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameValue, areaInfoCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneValue, areaInfoTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserValue, areaInfoUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): areaInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): areaInfo != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): areaInfo != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): areaInfo == null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): areaInfo == null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
