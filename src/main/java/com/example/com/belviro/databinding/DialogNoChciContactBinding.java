/*
 * Holds typed references to the views of the dialog_no_chci_contact layout, plus four bindable
 * values: status, isWillExpire, reqCode and areaInfo. Their setters are left abstract for a
 * subclass. Each getter returns its stored field unchanged, so a value is null until its setter
 * runs. The static inflate and bind overloads resolve the layout through ViewDataBinding with that
 * layout id, using DataBindingUtil's default component when none is given, and return the result
 * as this type.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.AreaServerVo;

/**
 * The public final view fields are assigned once in the constructor, so each field names the same
 * view for the binding's whole lifetime.
 */
public abstract class DialogNoChciContactBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clServer;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivReason;
    /**
     * line, line1 to line3 and mLine are held as plain View, so only View methods such as
     * setVisibility can be used on them without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final TextView mAddressKey;
    @NonNull
    public final TextView mAddressValue;
    @NonNull
    public final ImageView mClose;
    @NonNull
    public final ConstraintLayout mContent;
    @NonNull
    public final ImageView mIvBg;
    @NonNull
    public final LinearLayout mLTitle;
    @NonNull
    public final LinearLayout mLi;
    @NonNull
    public final View mLine;
    @NonNull
    public final TextView mLineValue;
    @NonNull
    public final TextView mNameKey;
    @NonNull
    public final TextView mNameValue;
    @NonNull
    public final TextView mPhoneKey;
    @NonNull
    public final TextView mPhoneValue;
    @NonNull
    public final ConstraintLayout mServer;
    @NonNull
    public final TextView mTime;
    @NonNull
    public final TextView mTvRenewal;
    @NonNull
    public final TextView mUserKey;
    @NonNull
    public final TextView mUserValue;
    @NonNull
    public final TextView tv1Cancel;
    @NonNull
    public final TextView tv1Ensure;
    @NonNull
    public final TextView tv1Reson;
    @NonNull
    public final TextView tvAddressKey;
    @NonNull
    public final TextView tvAddressValue;
    @NonNull
    public final TextView tvEnsure;
    @NonNull
    public final TextView tvNameKey;
    @NonNull
    public final TextView tvNameValue;
    @NonNull
    public final TextView tvPhoneKey;
    @NonNull
    public final TextView tvPhoneValue;
    @NonNull
    public final TextView tvReson;
    @NonNull
    public final TextView tvUserKey;
    @NonNull
    public final TextView tvUserValue;
    /**
     * The bindable fields are protected so a subclass setter can store them. The Bindable
     * annotation gives each one a property id for change notifications.
     */
    @Bindable
    protected Integer mStatus;
    @Bindable
    protected Boolean mIsWillExpire;
    @Bindable
    protected Integer mReqCode;
    @Bindable
    protected AreaServerVo mAreaInfo;
    /**
     * The parameter order matches the field order, with names sorted by character code (clServer
     * before ivClose, mLTitle before mLi). A subclass passes views by position, so it must keep
     * this order whenever a view is added.
     */
    protected DialogNoChciContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clServer, ImageView ivClose, ImageView ivReason, View line, View line1,
        View line2, View line3, TextView mAddressKey, TextView mAddressValue, ImageView mClose,
        ConstraintLayout mContent, ImageView mIvBg, LinearLayout mLTitle, LinearLayout mLi,
        View mLine, TextView mLineValue, TextView mNameKey, TextView mNameValue, TextView mPhoneKey,
        TextView mPhoneValue, ConstraintLayout mServer, TextView mTime, TextView mTvRenewal,
        TextView mUserKey, TextView mUserValue, TextView tv1Cancel, TextView tv1Ensure,
        TextView tv1Reson, TextView tvAddressKey, TextView tvAddressValue, TextView tvEnsure,
        TextView tvNameKey, TextView tvNameValue, TextView tvPhoneKey, TextView tvPhoneValue,
        TextView tvReson, TextView tvUserKey, TextView tvUserValue) {
        // _localFieldCount is passed up to the superclass for its observable field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.clServer = clServer;
        this.ivClose = ivClose;
        this.ivReason = ivReason;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.mAddressKey = mAddressKey;
        this.mAddressValue = mAddressValue;
        this.mClose = mClose;
        this.mContent = mContent;
        this.mIvBg = mIvBg;
        this.mLTitle = mLTitle;
        this.mLi = mLi;
        this.mLine = mLine;
        this.mLineValue = mLineValue;
        this.mNameKey = mNameKey;
        this.mNameValue = mNameValue;
        this.mPhoneKey = mPhoneKey;
        this.mPhoneValue = mPhoneValue;
        this.mServer = mServer;
        this.mTime = mTime;
        this.mTvRenewal = mTvRenewal;
        this.mUserKey = mUserKey;
        this.mUserValue = mUserValue;
        this.tv1Cancel = tv1Cancel;
        this.tv1Ensure = tv1Ensure;
        this.tv1Reson = tv1Reson;
        this.tvAddressKey = tvAddressKey;
        this.tvAddressValue = tvAddressValue;
        this.tvEnsure = tvEnsure;
        this.tvNameKey = tvNameKey;
        this.tvNameValue = tvNameValue;
        this.tvPhoneKey = tvPhoneKey;
        this.tvPhoneValue = tvPhoneValue;
        this.tvReson = tvReson;
        this.tvUserKey = tvUserKey;
        this.tvUserValue = tvUserValue;
    }
    /**
     * Each abstract setter pairs with a getter that reads the protected field, so an
     * implementation must store the value in that field for the getter to see it.
     */
    public abstract void setStatus(@Nullable Integer status);
    @Nullable
    public Integer getStatus() {
        return mStatus;
    }
    public abstract void setIsWillExpire(@Nullable Boolean isWillExpire);
    @Nullable
    public Boolean getIsWillExpire() {
        return mIsWillExpire;
    }
    public abstract void setReqCode(@Nullable Integer reqCode);
    @Nullable
    public Integer getReqCode() {
        return mReqCode;
    }
    public abstract void setAreaInfo(@Nullable AreaServerVo areaInfo);
    @Nullable
    public AreaServerVo getAreaInfo() {
        return mAreaInfo;
    }
    @NonNull
    public static DialogNoChciContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNoChciContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<DialogNoChciContactBinding>inflateInternal(inflater, R.layout.dialog_no_chci_contact, root, attachToRoot, component);
    }
    @NonNull
    public static DialogNoChciContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNoChciContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false leave the inflated view detached, with no parent layout
        // parameters.
        return ViewDataBinding.<DialogNoChciContactBinding>inflateInternal(inflater, R.layout.dialog_no_chci_contact, null, false, component);
    }
    public static DialogNoChciContactBinding bind(@NonNull View view) {
        // Used for a view already inflated from this layout, so no new inflation takes place.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNoChciContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding returned for this layout id is of this type.
        return (DialogNoChciContactBinding)bind(component, view, R.layout.dialog_no_chci_contact);
    }
}
