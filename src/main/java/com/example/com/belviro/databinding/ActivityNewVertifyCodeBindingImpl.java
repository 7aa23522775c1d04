/*
 * Concrete binding for the activity_new_vertify_code layout: it locates 59 views, passes them to
 * the ActivityNewVertifyCodeBinding constructor and keeps three of them in step with mIsRegist.
 * setIsRegist or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings,
 * run later by the data binding library, takes those flags under the lock. It then sets
 * mPhonePerfect, mPhoneRegist and phoneLine to VISIBLE when the value is true, and to GONE when it
 * is false or null. The remaining views are only looked up and handed to the base class.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

/**
 * Supplies the view lookup and the setIsRegist behaviour, while every view field lives in the
 * abstract base class.
 */
public class ActivityNewVertifyCodeBindingImpl extends ActivityNewVertifyCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to resolve.
        sIncludes = null;
        // Maps each id-only view to a slot from 4 through 58. Slots 0 to 3 are the root and the
        // three views found through binding tags, so a new id must take an unused slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hm_cRelativelayout, 4);
        sViewsWithIds.put(R.id.back_malls, 5);
        sViewsWithIds.put(R.id.adressName, 6);
        sViewsWithIds.put(R.id.mRegisterPhone, 7);
        sViewsWithIds.put(R.id.layoutBody, 8);
        sViewsWithIds.put(R.id.hm_cTextview3, 9);
        sViewsWithIds.put(R.id.phoneNumber, 10);
        sViewsWithIds.put(R.id.hm_cView3, 11);
        sViewsWithIds.put(R.id.hm_cRelativelayout2, 12);
        sViewsWithIds.put(R.id.etCode, 13);
        sViewsWithIds.put(R.id.send, 14);
        sViewsWithIds.put(R.id.hmView3, 15);
        sViewsWithIds.put(R.id.ll_rules, 16);
        sViewsWithIds.put(R.id.ivCheckRules, 17);
        sViewsWithIds.put(R.id.agreeMents, 18);
        sViewsWithIds.put(R.id.tv_private_link, 19);
        sViewsWithIds.put(R.id.login, 20);
        sViewsWithIds.put(R.id.mRegisterInfo, 21);
        sViewsWithIds.put(R.id.identityBody, 22);
        sViewsWithIds.put(R.id.nameLayout, 23);
        sViewsWithIds.put(R.id.mustName, 24);
        sViewsWithIds.put(R.id.mName, 25);
        sViewsWithIds.put(R.id.inputName, 26);
        sViewsWithIds.put(R.id.hm_cView31, 27);
        sViewsWithIds.put(R.id.identityLayout, 28);
        sViewsWithIds.put(R.id.mustIdentity, 29);
        sViewsWithIds.put(R.id.mIdentity, 30);
        sViewsWithIds.put(R.id.inputIdentity, 31);
        sViewsWithIds.put(R.id.viewIdentity, 32);
        sViewsWithIds.put(R.id.icIdentityLayout, 33);
        sViewsWithIds.put(R.id.mustIcIdentity, 34);
        sViewsWithIds.put(R.id.mIcIdentity, 35);
        sViewsWithIds.put(R.id.goToIdentity, 36);
        sViewsWithIds.put(R.id.viewIcIdentity, 37);
        sViewsWithIds.put(R.id.tvTip, 38);
        sViewsWithIds.put(R.id.identityBottom, 39);
        sViewsWithIds.put(R.id.cloudLayout, 40);
        sViewsWithIds.put(R.id.mustCloud, 41);
        sViewsWithIds.put(R.id.mCloud, 42);
        sViewsWithIds.put(R.id.inputCloud, 43);
        sViewsWithIds.put(R.id.hm_cViewCloud, 44);
        sViewsWithIds.put(R.id.passwordLayout, 45);
        sViewsWithIds.put(R.id.mustPassword, 46);
        sViewsWithIds.put(R.id.mPassword, 47);
        sViewsWithIds.put(R.id.inputPassword, 48);
        sViewsWithIds.put(R.id.hm_cViewPassword, 49);
        sViewsWithIds.put(R.id.addressLayout, 50);
        sViewsWithIds.put(R.id.mustIcAddress, 51);
        sViewsWithIds.put(R.id.mIcAddress, 52);
        sViewsWithIds.put(R.id.mAddress, 53);
        sViewsWithIds.put(R.id.goToAddress, 54);
        sViewsWithIds.put(R.id.viewIcAddress, 55);
        sViewsWithIds.put(R.id.mTip, 56);
        sViewsWithIds.put(R.id.hm_cConstraintlayout8, 57);
        sViewsWithIds.put(R.id.registration, 58);
    }
    /**
     * The root ConstraintLayout from slot 0, held here so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewVertifyCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 slots cover indices 0 to 58, the highest in the table. Adding a slot 59 would need
        // this count raised to 60.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private ActivityNewVertifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching base constructor parameter, in order. For
        // example, bindings[50] becomes addressLayout, bindings[2] becomes mPhonePerfect and
        // bindings[1] becomes mPhoneRegist, and the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[48]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[32]
            );
        // Clears the binding tags used to find slots 0 to 3, leaving those views with a null tag.
        this.mPhonePerfect.setTag(null);
        this.mPhoneRegist.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneLine.setTag(null);
        // Stores this binding on the root view so a later lookup for that view returns this
        // instance.
        setRootTag(root);
        // Forces a first pass even if setIsRegist is never called. With mIsRegist still null it
        // unboxes to false and hides all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value and any pending bits with the
                // full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, and executeBindings is the only method here
            // that clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 242 is the same id that setIsRegist passes to notifyPropertyChanged. Other ids return
        // false, and a value that is not a Boolean fails the cast with ClassCastException.
        if (242 == variableId) {
            setIsRegist((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRegist(@Nullable java.lang.Boolean IsRegist) {
        // The value is stored first so the pass reads the new one, and the 0x1 bit is set under
        // the lock before the rebind request.
        this.mIsRegist = IsRegist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that the value changed.
        notifyPropertyChanged(242);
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
            // Copying and clearing under the lock lets a setter that runs during this pass set
            // fresh bits and schedule another pass, instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mIsRegist = this.mIsRegist;
        java.lang.Boolean IsRegist = null;
        int mPhonePerfectVisibleGone = 0;
        int mPhoneRegistVisibleGone = 0;
        boolean isRegist = false;
        int phoneLineVisibleGone = 0;

        // 0x3 means bit 0x1 (value changed) or bit 0x2 (full refresh). With neither set, the views
        // are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null value stays null, and safeUnbox then yields false.
                if (mIsRegist != null) {
                    // read IsRegist
                    IsRegist = mIsRegist;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(IsRegist)
                isRegist = androidx.databinding.ViewDataBinding.safeUnbox(IsRegist);
            if((dirtyFlags & 0x3L) != 0) {
                if(isRegist) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(IsRegist) ? View.VISIBLE : View.GONE
                mPhonePerfectVisibleGone = ((isRegist) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(IsRegist) ? View.VISIBLE : View.GONE
                mPhoneRegistVisibleGone = ((isRegist) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(IsRegist) ? View.VISIBLE : View.GONE
                phoneLineVisibleGone = ((isRegist) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, setIsRegist(true) sets 0x1 and all three views become VISIBLE, while a
        // later setIsRegist(null) hides all three again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mPhonePerfect.setVisibility(mPhonePerfectVisibleGone);
            this.mPhoneRegist.setVisibility(mPhoneRegistVisibleGone);
            this.phoneLine.setVisibility(phoneLineVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
