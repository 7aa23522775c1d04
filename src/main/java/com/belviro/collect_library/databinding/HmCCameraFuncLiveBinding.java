/*
 * Declares the abstract binding for the hm_c_camera_func_live layout. It holds twenty-five views
 * as final fields, plus eight nullable bindable values with getters and abstract setters, so every
 * instance must be a subclass that implements those setters. The views form eight groups, each
 * made of an ImageView, a LinearLayout and a TextView sharing a suffix (Album, Control,
 * LocalRecords, MoveDetect, OnOff, Record, ScreenShot, Talk), plus the ConstraintLayout llFunc.
 * Static inflate and bind factories create or attach an instance through ViewDataBinding using
 * this layout id.
 */
package com.belviro.collect_library.databinding;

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

import com.belviro.collect_library.R;

public abstract class HmCCameraFuncLiveBinding extends ViewDataBinding {
    /**
     * The ImageViews, one for each of the eight suffixes; the constructor assigns each exactly
     * once.
     */
    @NonNull
    public final ImageView ivAlbum;
    @NonNull
    public final ImageView ivControl;
    @NonNull
    public final ImageView ivLocalRecords;
    @NonNull
    public final ImageView ivMoveDetect;
    @NonNull
    public final ImageView ivOnOff;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final ImageView ivScreenShot;
    @NonNull
    public final ImageView ivTalk;
    /**
     * The LinearLayouts, one for each suffix except Func.
     */
    @NonNull
    public final LinearLayout llAlbum;
    @NonNull
    public final LinearLayout llControl;
    /**
     * Unlike the other ll fields, this one is typed ConstraintLayout, so it cannot be used where a
     * LinearLayout is required.
     */
    @NonNull
    public final ConstraintLayout llFunc;
    @NonNull
    public final LinearLayout llLocalRecords;
    @NonNull
    public final LinearLayout llMoveDetect;
    @NonNull
    public final LinearLayout llOnOff;
    @NonNull
    public final LinearLayout llRecord;
    @NonNull
    public final LinearLayout llScreenShot;
    @NonNull
    public final LinearLayout llTalk;
    /**
     * The TextViews, one for each of the eight suffixes.
     */
    @NonNull
    public final TextView tvAlbum;
    @NonNull
    public final TextView tvControl;
    @NonNull
    public final TextView tvLocalRecords;
    @NonNull
    public final TextView tvMoveDetect;
    @NonNull
    public final TextView tvOnOff;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvScreenShot;
    @NonNull
    public final TextView tvTalk;
    /**
     * The only Integer among the eight bindable values; the other seven are Boolean. This class
     * assigns none of them, so all start null.
     */
    @Bindable
    protected Integer mCurrentQuality;
    @Bindable
    protected Boolean mIsFullScreen;
    @Bindable
    protected Boolean mIsOnline;
    @Bindable
    protected Boolean mIsRecording;
    @Bindable
    protected Boolean mIsSelectQuality;
    @Bindable
    protected Boolean mIsShowControl;
    @Bindable
    protected Boolean mIsTalking;
    @Bindable
    protected Boolean mSupportPtz;

    /**
     * Takes the twenty-five views in alphabetical order of field name and stores each one as given
     * into its final field.
     */
    protected HmCCameraFuncLiveBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivAlbum, ImageView ivControl, ImageView ivLocalRecords,
            ImageView ivMoveDetect, ImageView ivOnOff, ImageView ivRecord, ImageView ivScreenShot,
            ImageView ivTalk, LinearLayout llAlbum, LinearLayout llControl,
            ConstraintLayout llFunc, LinearLayout llLocalRecords, LinearLayout llMoveDetect,
            LinearLayout llOnOff, LinearLayout llRecord, LinearLayout llScreenShot,
            LinearLayout llTalk, TextView tvAlbum, TextView tvControl, TextView tvLocalRecords,
            TextView tvMoveDetect, TextView tvOnOff, TextView tvRecord, TextView tvScreenShot,
            TextView tvTalk) {
        // The component, root and local field count go unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlbum = ivAlbum;
        this.ivControl = ivControl;
        this.ivLocalRecords = ivLocalRecords;
        this.ivMoveDetect = ivMoveDetect;
        this.ivOnOff = ivOnOff;
        this.ivRecord = ivRecord;
        this.ivScreenShot = ivScreenShot;
        this.ivTalk = ivTalk;
        this.llAlbum = llAlbum;
        this.llControl = llControl;
        this.llFunc = llFunc;
        this.llLocalRecords = llLocalRecords;
        this.llMoveDetect = llMoveDetect;
        this.llOnOff = llOnOff;
        this.llRecord = llRecord;
        this.llScreenShot = llScreenShot;
        this.llTalk = llTalk;
        this.tvAlbum = tvAlbum;
        this.tvControl = tvControl;
        this.tvLocalRecords = tvLocalRecords;
        this.tvMoveDetect = tvMoveDetect;
        this.tvOnOff = tvOnOff;
        this.tvRecord = tvRecord;
        this.tvScreenShot = tvScreenShot;
        this.tvTalk = tvTalk;
    }

    /**
     * Gets the isFullScreen.
     * 
     * @return the isFullScreen.
     */
    @Nullable
    public Boolean getIsFullScreen() {
        // Returns the boxed value, which may be null; unboxing it directly would throw
        // NullPointerException.
        return mIsFullScreen;
    }

    /**
     * Abstract, as are all eight setters in this class.
     */
    public abstract void setIsFullScreen(@Nullable Boolean isFullScreen);

    /**
     * Gets the isSelectQuality.
     * 
     * @return the isSelectQuality.
     */
    @Nullable
    public Boolean getIsSelectQuality() {
        return mIsSelectQuality;
    }

    /**
     * Gets the currentQuality.
     * 
     * @return the currentQuality.
     */
    @Nullable
    public Integer getCurrentQuality() {
        // Nullable Integer; a caller that needs an int must handle null first.
        return mCurrentQuality;
    }

    public abstract void setCurrentQuality(@Nullable Integer currentQuality);

    /**
     * Gets the isTalking.
     * 
     * @return the isTalking.
     */
    @Nullable
    public Boolean getIsTalking() {
        return mIsTalking;
    }

    /**
     * Gets the isRecording.
     * 
     * @return the isRecording.
     */
    @Nullable
    public Boolean getIsRecording() {
        return mIsRecording;
    }

    /**
     * Gets the supportPtz.
     * 
     * @return the supportPtz.
     */
    @Nullable
    public Boolean getSupportPtz() {
        return mSupportPtz;
    }

    public abstract void setSupportPtz(@Nullable Boolean supportPtz);

    /**
     * Gets the isShowControl.
     * 
     * @return the isShowControl.
     */
    @Nullable
    public Boolean getIsShowControl() {
        return mIsShowControl;
    }

    public abstract void setIsShowControl(@Nullable Boolean isShowControl);

    /**
     * Gets the isOnline.
     * 
     * @return the isOnline.
     */
    @Nullable
    public Boolean getIsOnline() {
        return mIsOnline;
    }

    /**
     * Three of the setters, for isTalking, isSelectQuality and isRecording, are declared below
     * apart from their getters, but they follow the same pattern.
     */
    public abstract void setIsOnline(@Nullable Boolean isOnline);

    public abstract void setIsTalking(@Nullable Boolean isTalking);

    public abstract void setIsSelectQuality(@Nullable Boolean isSelectQuality);

    public abstract void setIsRecording(@Nullable Boolean isRecording);

    @NonNull
    public static HmCCameraFuncLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component when the caller passes none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCCameraFuncLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates hm_c_camera_func_live under root. When attachToRoot is false, the view takes
        // root's layout params without being added to root.
        return ViewDataBinding.<HmCCameraFuncLiveBinding>inflateInternal(inflater, R.layout.hm_c_camera_func_live, root, attachToRoot, component);
    }
    @NonNull
    public static HmCCameraFuncLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCCameraFuncLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned view is detached.
        return ViewDataBinding.<HmCCameraFuncLiveBinding>inflateInternal(inflater, R.layout.hm_c_camera_func_live, null, false, component);
    }
    @NonNull
    public static HmCCameraFuncLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCCameraFuncLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from
        // hm_c_camera_func_live.
        return (HmCCameraFuncLiveBinding)bind(component, view, R.layout.hm_c_camera_func_live);
    }
}
