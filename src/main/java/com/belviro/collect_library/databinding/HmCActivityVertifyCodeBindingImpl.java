/*
 * Concrete binding for the hm_c_activity_vertify_code layout. It finds every view once, hands them
 * to the parent class, and then keeps mPhonePerfect, mPhoneRegist and phoneLine shown or gone
 * according to isRegist. mDirtyFlags is the state shared by all methods, and it is read and
 * written only under a lock on this. setIsRegist and invalidateAll set bits and request a rebind;
 * executeBindings takes the bits, clears them and applies visibility. Bit 0x1 means isRegist
 * changed, and bit 0x2 means everything must be redone.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityVertifyCodeBindingImpl extends HmCActivityVertifyCodeBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent here
        // because the constructor takes them as the root, mPhoneRegist, mPhonePerfect and
        // phoneLine.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hm_cRelativelayout, 4);
        sViewsWithIds.put(R.id.back_malls, 5);
        sViewsWithIds.put(R.id.adressName, 6);
        sViewsWithIds.put(R.id.layoutBody, 7);
        sViewsWithIds.put(R.id.hm_cTextview3, 8);
        sViewsWithIds.put(R.id.phoneNumber, 9);
        sViewsWithIds.put(R.id.hm_cView3, 10);
        sViewsWithIds.put(R.id.hm_cRelativelayout2, 11);
        sViewsWithIds.put(R.id.etCode, 12);
        sViewsWithIds.put(R.id.send, 13);
        sViewsWithIds.put(R.id.hmView3, 14);
        sViewsWithIds.put(R.id.ll_rules, 15);
        sViewsWithIds.put(R.id.ivCheckRules, 16);
        sViewsWithIds.put(R.id.agreeMents, 17);
        sViewsWithIds.put(R.id.tv_private_link, 18);
        sViewsWithIds.put(R.id.login, 19);
        sViewsWithIds.put(R.id.identityBody, 20);
        sViewsWithIds.put(R.id.nameLayout, 21);
        sViewsWithIds.put(R.id.mustName, 22);
        sViewsWithIds.put(R.id.mName, 23);
        sViewsWithIds.put(R.id.inputName, 24);
        sViewsWithIds.put(R.id.hm_cView31, 25);
        sViewsWithIds.put(R.id.identityLayout, 26);
        sViewsWithIds.put(R.id.mustIdentity, 27);
        sViewsWithIds.put(R.id.mIdentity, 28);
        sViewsWithIds.put(R.id.inputIdentity, 29);
        sViewsWithIds.put(R.id.viewIdentity, 30);
        sViewsWithIds.put(R.id.icIdentityLayout, 31);
        sViewsWithIds.put(R.id.mustIcIdentity, 32);
        sViewsWithIds.put(R.id.mIcIdentity, 33);
        sViewsWithIds.put(R.id.goToIdentity, 34);
        sViewsWithIds.put(R.id.viewIcIdentity, 35);
        sViewsWithIds.put(R.id.identityBottom, 36);
        sViewsWithIds.put(R.id.cloudLayout, 37);
        sViewsWithIds.put(R.id.mustCloud, 38);
        sViewsWithIds.put(R.id.mCloud, 39);
        sViewsWithIds.put(R.id.inputCloud, 40);
        sViewsWithIds.put(R.id.hm_cViewCloud, 41);
        sViewsWithIds.put(R.id.passwordLayout, 42);
        sViewsWithIds.put(R.id.mustPassword, 43);
        sViewsWithIds.put(R.id.mPassword, 44);
        sViewsWithIds.put(R.id.inputPassword, 45);
        sViewsWithIds.put(R.id.hm_cViewPassword, 46);
        sViewsWithIds.put(R.id.addressLayout, 47);
        sViewsWithIds.put(R.id.mustIcAddress, 48);
        sViewsWithIds.put(R.id.mIcAddress, 49);
        sViewsWithIds.put(R.id.goToAddress, 50);
        sViewsWithIds.put(R.id.viewIcAddress, 51);
        sViewsWithIds.put(R.id.hm_cConstraintlayout8, 52);
        sViewsWithIds.put(R.id.registration, 53);
    }
    /**
     * The root ConstraintLayout from slot 0, kept only here since the parent class has no field
     * for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public HmCActivityVertifyCodeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is the array size, one past the highest slot, 53.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private HmCActivityVertifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds, and their order must match the
        // parent constructor's parameters. The 0 means no observable fields are watched, which is
        // why onFieldChange has nothing to do.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[47]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[37]
            , (EditText) bindings[12]
            , (ImageView) bindings[50]
            , (ImageView) bindings[34]
            , (ConstraintLayout) bindings[52]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[8]
            , (View) bindings[10]
            , (View) bindings[25]
            , (View) bindings[41]
            , (View) bindings[46]
            , (View) bindings[14]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[26]
            , (EditText) bindings[40]
            , (EditText) bindings[29]
            , (EditText) bindings[24]
            , (EditText) bindings[45]
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[39]
            , (TextView) bindings[49]
            , (TextView) bindings[33]
            , (TextView) bindings[28]
            , (TextView) bindings[23]
            , (TextView) bindings[44]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[38]
            , (TextView) bindings[48]
            , (TextView) bindings[32]
            , (TextView) bindings[27]
            , (TextView) bindings[22]
            , (TextView) bindings[43]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[42]
            , (View) bindings[3]
            , (EditText) bindings[9]
            , (TextView) bindings[53]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (View) bindings[51]
            , (View) bindings[35]
            , (View) bindings[30]
            );
        // Once the slot views are in the array their tags are cleared, and setRootTag then gives
        // the root this binding as its tag.
        this.mPhonePerfect.setTag(null);
        this.mPhoneRegist.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneLine.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setIsRegist is never called; with isRegist still null, the
        // three views end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any earlier bits, including the
                // all-ones start value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the isRegist id is accepted, and any other id returns false. A non-Boolean value
        // for that id fails at the cast.
        if (BR.isRegist == variableId) {
            setIsRegist((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRegist(@Nullable Boolean IsRegist) {
        // The value is stored before the bit is set, so a pass started by the request below reads
        // the new value.
        this.mIsRegist = IsRegist;
        synchronized(this) {
            // The OR keeps a pending full-invalidate bit instead of wiping it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isRegist);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A change that arrives
            // during this pass therefore sets fresh bits and asks for another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean IsRegist = mIsRegist;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRegist = false;
        int isRegistVisibility = 0;

        // 0x3 covers both reasons to run: isRegist changed (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(IsRegist)
                androidxDatabindingViewDataBindingSafeUnboxIsRegist = ViewDataBinding.safeUnbox(IsRegist);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsRegist) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(IsRegist) ? View.VISIBLE : View.GONE
                isRegistVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsRegist) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views get the same visibility, so they appear or vanish together.
            this.mPhonePerfect.setVisibility(isRegistVisibility);
            this.mPhoneRegist.setVisibility(isRegistVisibility);
            this.phoneLine.setVisibility(isRegistVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRegist
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(isRegist) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isRegist) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
