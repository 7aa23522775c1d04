/*
 * Declares the base binding for the camera function popup layout: public final references to its
 * views, four bindable state fields with getters, and static factories that inflate or bind that
 * layout. The setters are abstract, and HmCCameraFuncPopBindingImpl implements them by marking
 * dirty bits and updating views on rebind. The base class only holds the references and exposes
 * the stored values. Every factory goes through the data binding library with layout
 * hm_c_camera_func_pop.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCCameraFuncPopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAlbum;
    @NonNull
    public final ImageView ivFullscreen;
    @NonNull
    public final ImageView ivLocalRecords;
    @NonNull
    public final ImageView ivMoveDetect;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final ImageView ivScreenShot;
    @NonNull
    public final ImageView ivTalk;
    @NonNull
    public final LinearLayout listQuality;
    @NonNull
    public final LinearLayout llAlbum;
    @NonNull
    public final LinearLayout llFunc;
    @NonNull
    public final LinearLayout llLocalRecords;
    @NonNull
    public final LinearLayout llMoveDetect;
    @NonNull
    public final LinearLayout llQuality;
    @NonNull
    public final LinearLayout llRecord;
    @NonNull
    public final LinearLayout llScreenShot;
    @NonNull
    public final LinearLayout llTalk;
    @NonNull
    public final TextView tvAlbum;
    @NonNull
    public final TextView tvHighQ;
    @NonNull
    public final TextView tvLocalRecords;
    @NonNull
    public final TextView tvMoveDetect;
    @NonNull
    public final TextView tvQuality;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvScreenShot;
    @NonNull
    public final TextView tvStandardQ;
    @NonNull
    public final TextView tvSuperQ;
    @NonNull
    public final TextView tvTalk;
    /**
     * Backing values for the bindable variables. Each stays null until its setter runs, and the
     * Impl unboxes a null Boolean as false.
     */
    @Bindable
    protected Boolean mIsFullScreen;
    @Bindable
    protected Boolean mIsSelectQuality;
    @Bindable
    protected Integer mCurrentQuality;
    @Bindable
    protected Boolean mIsTalking;

    /**
     * This parameter order is the contract with the subclass, which passes the mapped views in
     * exactly this order. Changing one side without the other assigns views to the wrong fields or
     * fails a cast.
     */
    protected HmCCameraFuncPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAlbum
        , ImageView ivFullscreen
        , ImageView ivLocalRecords
        , ImageView ivMoveDetect
        , ImageView ivRecord
        , ImageView ivScreenShot
        , ImageView ivTalk
        , LinearLayout listQuality
        , LinearLayout llAlbum
        , LinearLayout llFunc
        , LinearLayout llLocalRecords
        , LinearLayout llMoveDetect
        , LinearLayout llQuality
        , LinearLayout llRecord
        , LinearLayout llScreenShot
        , LinearLayout llTalk
        , TextView tvAlbum
        , TextView tvHighQ
        , TextView tvLocalRecords
        , TextView tvMoveDetect
        , TextView tvQuality
        , TextView tvRecord
        , TextView tvScreenShot
        , TextView tvStandardQ
        , TextView tvSuperQ
        , TextView tvTalk
    ) {
        // Hands the component, root and local field count to ViewDataBinding before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlbum = ivAlbum;
        this.ivFullscreen = ivFullscreen;
        this.ivLocalRecords = ivLocalRecords;
        this.ivMoveDetect = ivMoveDetect;
        this.ivRecord = ivRecord;
        this.ivScreenShot = ivScreenShot;
        this.ivTalk = ivTalk;
        this.listQuality = listQuality;
        this.llAlbum = llAlbum;
        this.llFunc = llFunc;
        this.llLocalRecords = llLocalRecords;
        this.llMoveDetect = llMoveDetect;
        this.llQuality = llQuality;
        this.llRecord = llRecord;
        this.llScreenShot = llScreenShot;
        this.llTalk = llTalk;
        this.tvAlbum = tvAlbum;
        this.tvHighQ = tvHighQ;
        this.tvLocalRecords = tvLocalRecords;
        this.tvMoveDetect = tvMoveDetect;
        this.tvQuality = tvQuality;
        this.tvRecord = tvRecord;
        this.tvScreenShot = tvScreenShot;
        this.tvStandardQ = tvStandardQ;
        this.tvSuperQ = tvSuperQ;
        this.tvTalk = tvTalk;
    }
    /**
     * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
     */
    public abstract void setIsFullScreen(@Nullable Boolean IsFullScreen);
    @Nullable
    public Boolean getIsFullScreen() {
        // Returns the stored value, which may be null.
        return mIsFullScreen;
    }

    public abstract void setIsSelectQuality(@Nullable Boolean IsSelectQuality);
    @Nullable
    public Boolean getIsSelectQuality() {
        return mIsSelectQuality;
    }

    public abstract void setCurrentQuality(@Nullable Integer CurrentQuality);
    @Nullable
    public Integer getCurrentQuality() {
        return mCurrentQuality;
    }

    public abstract void setIsTalking(@Nullable Boolean IsTalking);
    @Nullable
    public Boolean getIsTalking() {
        return mIsTalking;
    }

    @NonNull
    public static HmCCameraFuncPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCCameraFuncPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one step. attachToRoot decides whether
        // the new root is added to the given parent.
        return ViewDataBinding.<HmCCameraFuncPopBinding>inflateInternal(inflater, R.layout.hm_c_camera_func_pop, root, attachToRoot, component);
    }
    @NonNull
    public static HmCCameraFuncPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCCameraFuncPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<HmCCameraFuncPopBinding>inflateInternal(inflater, R.layout.hm_c_camera_func_pop, null, false, component);
    }
    public static HmCCameraFuncPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCCameraFuncPopBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated. The cast assumes the view belongs to
        // hm_c_camera_func_pop.
        return (HmCCameraFuncPopBinding)bind(component, view, R.layout.hm_c_camera_func_pop);
    }
}
