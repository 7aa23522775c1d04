/*
 * Binds four variables (status, isWillExpire, areaInfo, reqCode) onto a dialog layout of 43 views
 * with the data binding library. Each setter stores its value, sets its own dirty bit and requests
 * a rebind. executeBindings then takes and clears the bits under the lock and recomputes only the
 * values whose inputs changed. It does this by testing masks such as 0x11 for status or 0x14 for
 * areaInfo, and every one of those masks also includes the full-refresh bit 0x10. Texts, the image
 * and most visibilities come from static helpers on AreaServerVo, and all view writes happen
 * together at the end of the pass.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.AreaServerVo;
import com.belviro.android.hmt.util.DataBindingCustomAdapter;

public class DialogNoChciContactBindingImpl extends DialogNoChciContactBinding {

    /**
     * Null because no included layouts are declared, so mapBindings creates no nested bindings for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: slots 19 to 42 are found by id, while slots 0
     * to 18 hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1Cancel, 19);
        sViewsWithIds.put(R.id.tv1Ensure, 20);
        sViewsWithIds.put(com.google.zxing.client.android.R.id.ivClose, 21);
        sViewsWithIds.put(com.huawei.hms.scankit.R.id.line, 22);
        sViewsWithIds.put(R.id.tvNameKey, 23);
        sViewsWithIds.put(R.id.line1, 24);
        sViewsWithIds.put(R.id.tvAddressKey, 25);
        sViewsWithIds.put(R.id.line2, 26);
        sViewsWithIds.put(R.id.tvPhoneKey, 27);
        sViewsWithIds.put(R.id.line3, 28);
        sViewsWithIds.put(R.id.tvUserKey, 29);
        sViewsWithIds.put(R.id.mIvBg, 30);
        sViewsWithIds.put(R.id.mTime, 31);
        sViewsWithIds.put(R.id.mLTitle, 32);
        sViewsWithIds.put(R.id.mClose, 33);
        sViewsWithIds.put(R.id.mContent, 34);
        sViewsWithIds.put(R.id.mTvRenewal, 35);
        sViewsWithIds.put(R.id.mServer, 36);
        sViewsWithIds.put(R.id.mLine, 37);
        sViewsWithIds.put(R.id.mLineValue, 38);
        sViewsWithIds.put(R.id.mUserKey, 39);
        sViewsWithIds.put(R.id.mNameKey, 40);
        sViewsWithIds.put(R.id.mPhoneKey, 41);
        sViewsWithIds.put(R.id.mAddressKey, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views get values here but have no field in the superclass. mboundView1 and mboundView3
     * get their visibility from status, and mboundView13 and mboundView14 get the cloud-state key
     * and value text.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    /**
     * mapBindings walks the inflated root and fills an array of 43 entries, slots 0 to 42, which
     * the private constructor then hands out by index.
     */
    public DialogNoChciContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed as local field count means no variable is observed for inner changes, which is
     * why onFieldChange has nothing to handle. Each cast below must match the view type in the
     * layout, or a ClassCastException is thrown here.
     */
    private DialogNoChciContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // free once binding is set up.
        this.clServer.setTag(null);
        this.ivReason.setTag(null);
        this.mAddressValue.setTag(null);
        this.mLi.setTag(null);
        this.mNameValue.setTag(null);
        this.mPhoneValue.setTag(null);
        this.mUserValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tv1Reson.setTag(null);
        this.tvAddressValue.setTag(null);
        this.tvEnsure.setTag(null);
        this.tvNameValue.setTag(null);
        this.tvPhoneValue.setTag(null);
        this.tvReson.setTag(null);
        this.tvUserValue.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 replaces every other bit, including the all-ones start value. Because
        // 0x10 is part of every mask in executeBindings, the next pass recomputes and writes every
        // view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, for example from a setter called since the last pass, means a binding
        // pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter; each id is the same one that setter
        // passes to notifyPropertyChanged. An unknown id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (484 == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else if (275 == variableId) {
            setIsWillExpire((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setAreaInfo((com.belviro.android.hmt.entity.AreaServerVo) variable);
        }
        else if (416 == variableId) {
            setReqCode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable java.lang.Integer Status) {
        // Each setter sets only its own bit: status 0x1, isWillExpire 0x2, areaInfo 0x4 and
        // reqCode 0x8. Several calls before the next pass therefore merge into one pass that
        // touches only the views depending on them.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(484);
        super.requestRebind();
    }
    @Override
    public void setIsWillExpire(@Nullable java.lang.Boolean IsWillExpire) {
        // Null is accepted here and read as false later through safeUnbox.
        this.mIsWillExpire = IsWillExpire;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    @Override
    public void setAreaInfo(@Nullable com.belviro.android.hmt.entity.AreaServerVo AreaInfo) {
        // A null areaInfo is a valid state that switches the dialog to its other form: clServer is
        // hidden and ivReason is shown.
        this.mAreaInfo = AreaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setReqCode(@Nullable java.lang.Integer ReqCode) {
        // reqCode feeds only dialogShow. Setting it alone gives bits 0x8, which pass only the 0x1f
        // and 0x19 masks, so only mLi's visibility is rewritten.
        this.mReqCode = ReqCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(416);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so the switch has no cases and the method
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // marks bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on one set of values
        // even if a setter runs meanwhile.
        java.lang.Integer status = mStatus;
        java.lang.Boolean isWillExpireBoxed = mIsWillExpire;
        com.belviro.android.hmt.entity.AreaServerVo areaInfo = mAreaInfo;
        java.lang.Integer reqCode = mReqCode;
        // Each view write below is guarded by a mask that lies inside the mask of the branch
        // computing its value. None of these defaults is therefore written in place of a computed
        // value.
        int statusValue = 0;
        boolean statusFour = false;
        boolean statusThree = false;
        int statusFourVisibility = 0;
        int statusThreeVisibility = 0;
        java.lang.String cloudStateValue = null;
        java.lang.String cloudStateKey = null;
        boolean isWillExpire = false;
        boolean areaInfoNotNull = false;
        boolean areaInfoNull = false;
        int img = 0;
        java.lang.String reson = null;
        int clServerVisibility = 0;
        java.lang.String ensure = null;
        java.lang.String areaInfoAddress = null;
        java.lang.String areaInfoTelephone = null;
        java.lang.String areaInfoUsername = null;
        java.lang.String companyName = null;
        int ivReasonVisibility = 0;
        boolean dialogShow = false;
        int mLiVisibility = 0;

        // 0x1f covers every variable bit and the refresh bit, because statusValue feeds the
        // cloud-state, image, reason and dialogShow branches. A null status becomes 0.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read status
                statusValue = ViewDataBinding.safeUnbox(status);

            // Status-only values. Status 4 makes mboundView1 VISIBLE and mboundView3 GONE, status
            // 3 does the reverse, and any other value, including 0 from a null status, hides both.
            if ((dirtyFlags & 0x11L) != 0) {

                    // read AreaServerVo.getCloudStateValue(status)
                    cloudStateValue = AreaServerVo.getCloudStateValue(statusValue);
                    // read AreaServerVo.getCloudStateKey(status)
                    cloudStateKey = AreaServerVo.getCloudStateKey(statusValue);
                    // read status == 4
                    statusFour = (statusValue) == (4);
                    // read status == 3
                    statusThree = (statusValue) == (3);
                if((dirtyFlags & 0x11L) != 0) {
                    if(statusFour) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(statusThree) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read status == 4 ? View.VISIBLE : View.GONE
                    statusFourVisibility = (statusFour) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read status == 3 ? View.VISIBLE : View.GONE
                    statusThreeVisibility = (statusThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // 0x17 joins the status, isWillExpire and areaInfo bits because reson depends on all
        // three; a null isWillExpire becomes false.
        if ((dirtyFlags & 0x17L) != 0) {

                // read isWillExpire
                isWillExpire = ViewDataBinding.safeUnbox(isWillExpireBoxed);
                // read areaInfo != null
                areaInfoNotNull = (areaInfo) != (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(areaInfoNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The image depends only on status and isWillExpire. A change to areaInfo alone (0x4 &
            // 0x13 == 0) skips getImg and leaves the loaded image as it was.
            if ((dirtyFlags & 0x13L) != 0) {

                    // read AreaServerVo.getImg(status, isWillExpire)
                    img = AreaServerVo.getImg(statusValue, isWillExpire);
            }

                // read AreaServerVo.getReson(status, areaInfo != null, isWillExpire)
                reson = AreaServerVo.getReson(statusValue, areaInfoNotNull, isWillExpire);
            // Area-only values. Worked case: setAreaInfo(null) leaves bits 0x4, so here clServer
            // becomes GONE, ivReason VISIBLE, getEnsure runs with false, and the four contact
            // strings stay null, so the text views receive null.
            if ((dirtyFlags & 0x14L) != 0) {

                    // read areaInfo != null ? View.VISIBLE : View.GONE
                    clServerVisibility = (areaInfoNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read AreaServerVo.getEnsure(areaInfo != null)
                    ensure = AreaServerVo.getEnsure(areaInfoNotNull);

                // The four getters are called only for a non-null areaInfo; otherwise their locals
                // keep null.
                if (areaInfo != null) {
                    // read areaInfo.address
                    areaInfoAddress = areaInfo.getAddress();
                    // read areaInfo.telephone
                    areaInfoTelephone = areaInfo.getTelephone();
                    // read areaInfo.username
                    areaInfoUsername = areaInfo.getUsername();
                    // read areaInfo.companyName
                    companyName = areaInfo.getCompanyName();
                }

                    // read areaInfo == null
                    areaInfoNull = (areaInfo) == (null);
                if((dirtyFlags & 0x14L) != 0) {
                    if(areaInfoNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read areaInfo == null ? View.VISIBLE : View.GONE
                    ivReasonVisibility = (areaInfoNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // 0x19 joins the status and reqCode bits; a null reqCode reaches dialogShow as 0.
        if ((dirtyFlags & 0x19L) != 0) {

                // read AreaServerVo.dialogShow(status, reqCode)
                dialogShow = AreaServerVo.dialogShow(statusValue, ViewDataBinding.safeUnbox(reqCode));
            if((dirtyFlags & 0x19L) != 0) {
                if(dialogShow) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read dialogShow ? View.VISIBLE : View.GONE
                mLiVisibility = (dialogShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Each contact string goes to two text views, a tv...Value and an m...Value, and
        // companyName fills both name views.
        if ((dirtyFlags & 0x14L) != 0) {
            this.clServer.setVisibility(clServerVisibility);
            this.ivReason.setVisibility(ivReasonVisibility);
            TextViewBindingAdapter.setText(this.mAddressValue, areaInfoAddress);
            TextViewBindingAdapter.setText(this.mNameValue, companyName);
            TextViewBindingAdapter.setText(this.mPhoneValue, areaInfoTelephone);
            TextViewBindingAdapter.setText(this.mUserValue, areaInfoUsername);
            TextViewBindingAdapter.setText(this.tvAddressValue, areaInfoAddress);
            TextViewBindingAdapter.setText(this.tvEnsure, ensure);
            TextViewBindingAdapter.setText(this.tvNameValue, companyName);
            TextViewBindingAdapter.setText(this.tvPhoneValue, areaInfoTelephone);
            TextViewBindingAdapter.setText(this.tvUserValue, areaInfoUsername);
        }
        // Reloads ivReason's image only when status, isWillExpire or a full refresh is dirty; the
        // view's visibility is set separately under 0x14.
        if ((dirtyFlags & 0x13L) != 0) {
            DataBindingCustomAdapter.loadResImage(this.ivReason, img);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mLi.setVisibility(mLiVisibility);
        }
        // Status-driven writes: the two container visibilities and the cloud-state key and value
        // texts.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setVisibility(statusFourVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, cloudStateKey);
            TextViewBindingAdapter.setText(this.mboundView14, cloudStateValue);
            this.mboundView3.setVisibility(statusThreeVisibility);
        }
        // Both reason text views always receive the same string.
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.tv1Reson, reson);
            TextViewBindingAdapter.setText(this.tvReson, reson);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): isWillExpire
        flag 2 (0x4L): areaInfo
        flag 3 (0x8L): reqCode
        flag 4 (0x10L): null
    flag mapping end*/
}
