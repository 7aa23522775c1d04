/*
 * Declares the view references and one bindable variable, an AreaServerVo, for a screen that shows
 * an area's company name, user, telephone and address. It also provides inflate and bind factories
 * for activity_village_no_opened. A subclass implements setAreaInfoData, which stores the value in
 * mAreaInfoData and drives the view updates, while getAreaInfoData returns whatever was last
 * stored. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind through ViewDataBinding.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.AreaServerVo;

@SuppressWarnings("unchecked")
public abstract class ActivityVillageNoOpenedBinding extends ViewDataBinding {

    /**
     * Each view field is final and is assigned once in the constructor from the argument in the
     * matching position.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView complaintsReportTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout12;
    @NonNull
    public final TextView mAddressKey;
    @NonNull
    public final TextView mAddressValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mAppCompatIvBack;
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
    public final androidx.constraintlayout.widget.ConstraintLayout mServer;
    @NonNull
    public final TextView mUserKey;
    @NonNull
    public final TextView mUserValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView selectAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView villageName;
    // variables
    @Bindable
    protected AreaServerVo mAreaInfoData;

    /**
     * Many parameters share the TextView type, so a caller passing them in the wrong order still
     * compiles but wires the wrong view to each field.
     */
    protected ActivityVillageNoOpenedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView complaintsReportTitle
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout12
        , TextView mAddressKey
        , TextView mAddressValue
        , androidx.appcompat.widget.AppCompatImageView mAppCompatIvBack
        , View mLine
        , TextView mLineValue
        , TextView mNameKey
        , TextView mNameValue
        , TextView mPhoneKey
        , TextView mPhoneValue
        , androidx.constraintlayout.widget.ConstraintLayout mServer
        , TextView mUserKey
        , TextView mUserValue
        , androidx.appcompat.widget.AppCompatTextView selectAddress
        , androidx.appcompat.widget.AppCompatTextView villageName
    ) {
        // _localFieldCount goes to the superclass, which sizes its tracking of observable fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.complaintsReportTitle = complaintsReportTitle;
        this.constraintLayout = constraintLayout;
        this.constraintLayout12 = constraintLayout12;
        this.mAddressKey = mAddressKey;
        this.mAddressValue = mAddressValue;
        this.mAppCompatIvBack = mAppCompatIvBack;
        this.mLine = mLine;
        this.mLineValue = mLineValue;
        this.mNameKey = mNameKey;
        this.mNameValue = mNameValue;
        this.mPhoneKey = mPhoneKey;
        this.mPhoneValue = mPhoneValue;
        this.mServer = mServer;
        this.mUserKey = mUserKey;
        this.mUserValue = mUserValue;
        this.selectAddress = selectAddress;
        this.villageName = villageName;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind. A null value blanks the
     * bound texts.
     */
    public abstract void setAreaInfoData(@Nullable AreaServerVo AreaInfoData);
    @Nullable
    public AreaServerVo getAreaInfoData() {
        // Returns null until a value has been set.
        return mAreaInfoData;
    }

    @Nullable
    public static ActivityVillageNoOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component. attachToRoot controls whether the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityVillageNoOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_village_no_opened and returns its binding,
        // cast to this type.
        return (ActivityVillageNoOpenedBinding)ViewDataBinding.<ActivityVillageNoOpenedBinding>inflateInternal(inflater, R.layout.activity_village_no_opened, root, attachToRoot, component);
    }
    @Nullable
    public static ActivityVillageNoOpenedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityVillageNoOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated detached.
        return (ActivityVillageNoOpenedBinding)ViewDataBinding.<ActivityVillageNoOpenedBinding>inflateInternal(inflater, R.layout.activity_village_no_opened, null, false, component);
    }
    @Nullable
    public static ActivityVillageNoOpenedBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVillageNoOpenedBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that bind builds for an already inflated view of
        // activity_village_no_opened.
        return (ActivityVillageNoOpenedBinding)bind(component, view, R.layout.activity_village_no_opened);
    }

}
