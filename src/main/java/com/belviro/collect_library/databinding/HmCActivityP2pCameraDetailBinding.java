/*
 * Abstract binding for a camera-detail layout. It holds non-null references to sixteen of the
 * layout's views, plus four @Bindable state values that have getters and abstract setters. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.hm_c_activity_p2p_camera_detail, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers use the returned instance, whose concrete
 * subclass implements the setters.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Callers reach the views through these fields and set state through the abstract setters; the
 * getters only return the stored values.
 */
public abstract class HmCActivityP2pCameraDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAlbum;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFullscreen;

    @NonNull
    public final ImageView ivScreenShot;

    @NonNull
    public final ImageView ivStaus;

    @NonNull
    public final LinearLayout llAlbum;

    @NonNull
    public final LinearLayout llScreenShot;

    @NonNull
    public final ConstraintLayout mLayout;

    @NonNull
    public final ImageView mTvRightFunc;

    @NonNull
    public final FrameLayout mVideoLayout;

    @NonNull
    public final TextView tvAlbum;

    @NonNull
    public final TextView tvScreenShot;

    @NonNull
    public final TextView tvStaus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBottomBg;

    @NonNull
    public final View vTopBg;

    /**
     * These values are written by the subclass setters; each getter returns null until its setter
     * has stored a value.
     */
    @Bindable
    protected Boolean mIsLandscape;

    @Bindable
    protected Boolean mIsPlaying;

    @Bindable
    protected Boolean mIsLoading;

    @Bindable
    protected String mStatusStr;

    /**
     * The view arguments are stored one to one in parameter order, so a caller passing views in a
     * different order would wire the wrong fields.
     */
    protected HmCActivityP2pCameraDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivAlbum, ImageView ivBack, ImageView ivFullscreen,
        ImageView ivScreenShot, ImageView ivStaus, LinearLayout llAlbum, LinearLayout llScreenShot,
        ConstraintLayout mLayout, ImageView mTvRightFunc, FrameLayout mVideoLayout, TextView tvAlbum,
        TextView tvScreenShot, TextView tvStaus, TextView tvTitle, View vBottomBg, View vTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlbum = ivAlbum;
        this.ivBack = ivBack;
        this.ivFullscreen = ivFullscreen;
        this.ivScreenShot = ivScreenShot;
        this.ivStaus = ivStaus;
        this.llAlbum = llAlbum;
        this.llScreenShot = llScreenShot;
        this.mLayout = mLayout;
        this.mTvRightFunc = mTvRightFunc;
        this.mVideoLayout = mVideoLayout;
        this.tvAlbum = tvAlbum;
        this.tvScreenShot = tvScreenShot;
        this.tvStaus = tvStaus;
        this.tvTitle = tvTitle;
        this.vBottomBg = vBottomBg;
        this.vTopBg = vTopBg;
    }

    /**
     * Implemented by the concrete binding, which stores the value in mIsLandscape.
     */
    public abstract void setIsLandscape(@Nullable Boolean isLandscape);

    @Nullable
    public Boolean getIsLandscape() {
        return mIsLandscape;
    }

    public abstract void setIsPlaying(@Nullable Boolean isPlaying);

    @Nullable
    public Boolean getIsPlaying() {
        return mIsPlaying;
    }

    public abstract void setIsLoading(@Nullable Boolean isLoading);

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setStatusStr(@Nullable String statusStr);

    @Nullable
    public String getStatusStr() {
        return mStatusStr;
    }

    @NonNull
    public static HmCActivityP2pCameraDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under root, attaching it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HmCActivityP2pCameraDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component behaves as if no custom binding component were supplied.
        return ViewDataBinding.<HmCActivityP2pCameraDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_p2p_camera_detail, root, attachToRoot, component);
    }

    @NonNull
    public static HmCActivityP2pCameraDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HmCActivityP2pCameraDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view's layout parameters from the XML are not applied until it
        // is added to a parent.
        return ViewDataBinding.<HmCActivityP2pCameraDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_p2p_camera_detail, null, false, component);
    }

    public static HmCActivityP2pCameraDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HmCActivityP2pCameraDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result of bind is cast to this type, so the view must come from
        // R.layout.hm_c_activity_p2p_camera_detail.
        return (HmCActivityP2pCameraDetailBinding)bind(component, view, R.layout.hm_c_activity_p2p_camera_detail);
    }
}
