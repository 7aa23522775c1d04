/*
 * Holds typed, final references to the views of the activity_assistance_cabinet_detail layout,
 * with inflate and bind factories that pass that layout id to ViewDataBinding. It declares no
 * layout variables or setters, so runtime changes to these views go through the public fields. The
 * constructor is the only place the fields are set, and a subclass must supply every view to it in
 * a fixed order.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityAssistanceCabinetDetailBinding extends ViewDataBinding {

    /**
     * Field names are used exactly as spelled, including SetTemperatureRange with its leading
     * capital and canceRange, so calling code must use these identifiers unchanged.
     */
    @NonNull
    public final ConstraintLayout SetTemperatureRange;
    /**
     * The cancel and confirm views are plain TextViews, so any tap handling has to be attached by
     * calling code, for example with setOnClickListener.
     */
    @NonNull
    public final TextView canceRange;
    @NonNull
    public final TextView cancelDoor;
    @NonNull
    public final TextView cancelRestart;
    @NonNull
    public final TextView confirmDoor;
    @NonNull
    public final TextView confirmRange;
    @NonNull
    public final TextView confirmRestart;
    /**
     * constraintLayout, constraintLayout22, dialogLayoutOpen and dialogLayoutRestart are
     * containers, so changing the visibility of one of them affects every view inside it.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout22;
    @NonNull
    public final ConstraintLayout dialogLayoutOpen;
    @NonNull
    public final ConstraintLayout dialogLayoutRestart;
    /**
     * These image fields are plain ImageView, whereas mBack and mMore are AppCompatImageView.
     */
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ImageView imageView14;
    @NonNull
    public final ImageView imageView14Restart;
    /**
     * The toggle fields are TextViews and hold no checked state of their own, so any on or off
     * state they show comes from text or drawables that calling code sets.
     */
    @NonNull
    public final TextView ivDoorToggle;
    @NonNull
    public final TextView ivLockToggle;
    @NonNull
    public final TextView ivLockToggleTV;
    @NonNull
    public final TextView ivRightDoorToggle;
    @NonNull
    public final TextView ivRightLockToggle;
    @NonNull
    public final TextView ivRightLockToggleTv;
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBack;
    @NonNull
    public final TextView mDeviceTemperature;
    @NonNull
    public final TextView mDoorLeft;
    @NonNull
    public final TextView mDoorRight;
    /**
     * mLeftEt is the only EditText here. No inverse binding writes its text anywhere, so calling
     * code has to read the text from this field.
     */
    @NonNull
    public final EditText mLeftEt;
    @NonNull
    public final ConstraintLayout mLeftEtLayout;
    @NonNull
    public final TextView mLockLeft;
    @NonNull
    public final TextView mLockRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mMore;
    @NonNull
    public final TextView mName;
    @NonNull
    public final TextView mRestart;
    @NonNull
    public final TextView mRestartTitle;
    @NonNull
    public final TextView mSignalNumber;
    @NonNull
    public final TextView mSignalRefresh;
    @NonNull
    public final TextView mSignalTitle;
    @NonNull
    public final TextView mStatusName;
    @NonNull
    public final TextView mStatusTitle;
    @NonNull
    public final TextView mTemperatureTitle;
    @NonNull
    public final TextView mTipTitle;
    @NonNull
    public final TextView mTipTitleRestart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTitle;
    @NonNull
    public final TextView textView50;
    @NonNull
    public final TextView textView53;

    /**
     * Parameters follow the ASCII order of the field names, which is why SetTemperatureRange, with
     * its capital letter, comes first. With this many TextView parameters in a row, a swapped
     * argument would compile and quietly store the wrong view.
     */
    protected ActivityAssistanceCabinetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout SetTemperatureRange
        , TextView canceRange
        , TextView cancelDoor
        , TextView cancelRestart
        , TextView confirmDoor
        , TextView confirmRange
        , TextView confirmRestart
        , ConstraintLayout constraintLayout
        , ConstraintLayout constraintLayout22
        , ConstraintLayout dialogLayoutOpen
        , ConstraintLayout dialogLayoutRestart
        , ImageView imageView13
        , ImageView imageView14
        , ImageView imageView14Restart
        , TextView ivDoorToggle
        , TextView ivLockToggle
        , TextView ivLockToggleTV
        , TextView ivRightDoorToggle
        , TextView ivRightLockToggle
        , TextView ivRightLockToggleTv
        , LinearLayoutCompat linearLayoutCompat2
        , androidx.appcompat.widget.AppCompatImageView mBack
        , TextView mDeviceTemperature
        , TextView mDoorLeft
        , TextView mDoorRight
        , EditText mLeftEt
        , ConstraintLayout mLeftEtLayout
        , TextView mLockLeft
        , TextView mLockRight
        , androidx.appcompat.widget.AppCompatImageView mMore
        , TextView mName
        , TextView mRestart
        , TextView mRestartTitle
        , TextView mSignalNumber
        , TextView mSignalRefresh
        , TextView mSignalTitle
        , TextView mStatusName
        , TextView mStatusTitle
        , TextView mTemperatureTitle
        , TextView mTipTitle
        , TextView mTipTitleRestart
        , androidx.appcompat.widget.AppCompatTextView mTitle
        , TextView textView50
        , TextView textView53
    ) {
        // The base class records the component and root, and the count tells it how many observed
        // fields a subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.SetTemperatureRange = SetTemperatureRange;
        this.canceRange = canceRange;
        this.cancelDoor = cancelDoor;
        this.cancelRestart = cancelRestart;
        this.confirmDoor = confirmDoor;
        this.confirmRange = confirmRange;
        this.confirmRestart = confirmRestart;
        this.constraintLayout = constraintLayout;
        this.constraintLayout22 = constraintLayout22;
        this.dialogLayoutOpen = dialogLayoutOpen;
        this.dialogLayoutRestart = dialogLayoutRestart;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView14Restart = imageView14Restart;
        this.ivDoorToggle = ivDoorToggle;
        this.ivLockToggle = ivLockToggle;
        this.ivLockToggleTV = ivLockToggleTV;
        this.ivRightDoorToggle = ivRightDoorToggle;
        this.ivRightLockToggle = ivRightLockToggle;
        this.ivRightLockToggleTv = ivRightLockToggleTv;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.mBack = mBack;
        this.mDeviceTemperature = mDeviceTemperature;
        this.mDoorLeft = mDoorLeft;
        this.mDoorRight = mDoorRight;
        this.mLeftEt = mLeftEt;
        this.mLeftEtLayout = mLeftEtLayout;
        this.mLockLeft = mLockLeft;
        this.mLockRight = mLockRight;
        this.mMore = mMore;
        this.mName = mName;
        this.mRestart = mRestart;
        this.mRestartTitle = mRestartTitle;
        this.mSignalNumber = mSignalNumber;
        this.mSignalRefresh = mSignalRefresh;
        this.mSignalTitle = mSignalTitle;
        this.mStatusName = mStatusName;
        this.mStatusTitle = mStatusTitle;
        this.mTemperatureTitle = mTemperatureTitle;
        this.mTipTitle = mTipTitle;
        this.mTipTitleRestart = mTipTitleRestart;
        this.mTitle = mTitle;
        this.textView50 = textView50;
        this.textView53 = textView53;
    }

    /**
     * Uses the default component. root only supplies layout parameters unless attachToRoot is
     * true.
     */
    public static ActivityAssistanceCabinetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAssistanceCabinetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAssistanceCabinetDetailBinding>inflateInternal(inflater, R.layout.activity_assistance_cabinet_detail, root, attachToRoot, component);
    }
    public static ActivityAssistanceCabinetDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root is detached from any container.
     */
    @Deprecated
    public static ActivityAssistanceCabinetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAssistanceCabinetDetailBinding>inflateInternal(inflater, R.layout.activity_assistance_cabinet_detail, null, false, component);
    }
    public static ActivityAssistanceCabinetDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed here ties the view to activity_assistance_cabinet_detail, and the
     * result is cast to this type.
     */
    @Deprecated
    public static ActivityAssistanceCabinetDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAssistanceCabinetDetailBinding)bind(component, view, R.layout.activity_assistance_cabinet_detail);
    }

}
