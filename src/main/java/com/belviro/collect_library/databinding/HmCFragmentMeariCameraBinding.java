/*
 * Declares the binding type for the camera fragment layout. It holds final references to the
 * layout's views, including bindings for four included layouts (two landscape, two portrait), and
 * eight bindable variables. The setters are abstract, so the implementing class decides how each
 * value reaches the views, while each getter returns the protected field its setter writes. Every
 * static inflate and bind method resolves to a ViewDataBinding helper with
 * R.layout.hm_c_fragment_meari_camera, so the view types passed to the constructor must match that
 * layout.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCFragmentMeariCameraBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardPicture;

    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * Each included layout is exposed as its own binding object, so its views are reached through
     * that object rather than directly on this class.
     */
    @NonNull
    public final HmCFragmentMeariCameraLandBinding coverLand;

    @NonNull
    public final HmCFragmentMeariPlaybackLandBinding coverPlaybackLand;

    @NonNull
    public final HmCFragmentMeariPlaybackPortraitBinding coverPlaybackProtrait;

    @NonNull
    public final HmCFragmentMeariCameraPortraitBinding coverProtrait;

    @NonNull
    public final ImageView ivRecordVideo;

    @NonNull
    public final ImageView ivScreenShot;

    @NonNull
    public final CardView videoPlay;

    @Bindable
    protected Boolean mIsPlayback;

    @Bindable
    protected Integer mPlayStatus;

    @Bindable
    protected Boolean mIsFullScreen;

    @Bindable
    protected Boolean mIsRecording;

    @Bindable
    protected Boolean mIsSelectQuality;

    @Bindable
    protected Integer mCurrentQuality;

    @Bindable
    protected Boolean mIsClickShow;

    @Bindable
    protected String mWifiTemperature;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size the listener slots for
     * observable fields the implementation tracks.
     */
    protected HmCFragmentMeariCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardPicture, ConstraintLayout clRoot, HmCFragmentMeariCameraLandBinding coverLand,
        HmCFragmentMeariPlaybackLandBinding coverPlaybackLand,
        HmCFragmentMeariPlaybackPortraitBinding coverPlaybackProtrait,
        HmCFragmentMeariCameraPortraitBinding coverProtrait, ImageView ivRecordVideo, ImageView ivScreenShot,
        CardView videoPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPicture = cardPicture;
        this.clRoot = clRoot;
        this.coverLand = coverLand;
        this.coverPlaybackLand = coverPlaybackLand;
        this.coverPlaybackProtrait = coverPlaybackProtrait;
        this.coverProtrait = coverProtrait;
        this.ivRecordVideo = ivRecordVideo;
        this.ivScreenShot = ivScreenShot;
        this.videoPlay = videoPlay;
    }

    /**
     * Each abstract setter is implemented by the concrete binding. Until a setter is called, its
     * matching getter returns null.
     */
    public abstract void setIsPlayback(@Nullable Boolean IsPlayback);

    public Boolean getIsPlayback() {
        return mIsPlayback;
    }

    public abstract void setPlayStatus(@Nullable Integer PlayStatus);

    public Integer getPlayStatus() {
        return mPlayStatus;
    }

    public abstract void setIsFullScreen(@Nullable Boolean IsFullScreen);

    public Boolean getIsFullScreen() {
        return mIsFullScreen;
    }

    public abstract void setIsRecording(@Nullable Boolean IsRecording);

    public Boolean getIsRecording() {
        return mIsRecording;
    }

    public abstract void setIsSelectQuality(@Nullable Boolean IsSelectQuality);

    public Boolean getIsSelectQuality() {
        return mIsSelectQuality;
    }

    public abstract void setCurrentQuality(@Nullable Integer CurrentQuality);

    public Integer getCurrentQuality() {
        return mCurrentQuality;
    }

    public abstract void setIsClickShow(@Nullable Boolean IsClickShow);

    public Boolean getIsClickShow() {
        return mIsClickShow;
    }

    public abstract void setWifiTemperature(@Nullable String WifiTemperature);

    public String getWifiTemperature() {
        return mWifiTemperature;
    }

    /**
     * Inflates with the default binding component. root supplies layout parameters, and
     * attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static HmCFragmentMeariCameraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload takes an explicit component. Every inflate path ends in inflateInternal with
     * this layout id.
     */
    @NonNull
    @Deprecated
    public static HmCFragmentMeariCameraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HmCFragmentMeariCameraBinding>inflateInternal(inflater, R.layout.hm_c_fragment_meari_camera, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the new view is not attached to anything.
     */
    @NonNull
    public static HmCFragmentMeariCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCFragmentMeariCameraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HmCFragmentMeariCameraBinding>inflateInternal(inflater, R.layout.hm_c_fragment_meari_camera, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static HmCFragmentMeariCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCFragmentMeariCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout; the lookup by layout id
        // then returns the matching binding type.
        return (HmCFragmentMeariCameraBinding)bind(component, view, R.layout.hm_c_fragment_meari_camera);
    }
}
