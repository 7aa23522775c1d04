/*
 * Declares the abstract binding for the hm_c_camera_direction_pop_new layout. It holds the
 * layout's seven views as final fields, plus five nullable bindable values with getters and
 * abstract setters, which a concrete subclass must implement. Static inflate and bind factories
 * create or attach an instance by passing this layout id to ViewDataBinding.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCCameraDirectionPopNewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clControl;
    @NonNull
    public final ImageView ivBottom;
    @NonNull
    public final ImageView ivCenter;
    @NonNull
    public final ImageView ivControlBg;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivTop;
    /**
     * These are the backing fields for the five bindable values. This class never assigns them, so
     * each stays null until a subclass setter writes it, and each getter below can return null.
     */
    @Bindable
    protected Boolean mIsClickShow;
    @Bindable
    protected Boolean mIsFullScreen;
    @Bindable
    protected Boolean mIsMoving;
    @Bindable
    protected Boolean mIsShowControl;
    @Bindable
    protected Integer mTouchingId;

    /**
     * Receives views the subclass has already located in the inflated layout; _localFieldCount is
     * passed unchanged to ViewDataBinding.
     */
    protected HmCCameraDirectionPopNewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clControl, ImageView ivBottom, ImageView ivCenter,
            ImageView ivControlBg, ImageView ivLeft, ImageView ivRight, ImageView ivTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clControl = clControl;
        this.ivBottom = ivBottom;
        this.ivCenter = ivCenter;
        this.ivControlBg = ivControlBg;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivTop = ivTop;
    }

    /**
     * Abstract, like the four other setters; getIsClickShow further down reads back the field it
     * is meant to fill.
     */
    public abstract void setIsClickShow(@Nullable Boolean isClickShow);

    /**
     * Gets the isFullScreen.
     * 
     * @return the isFullScreen.
     */
    @Nullable
    public Boolean getIsFullScreen() {
        // Returns the boxed value, which may be null, so unboxing it directly would throw
        // NullPointerException.
        return mIsFullScreen;
    }

    public abstract void setIsFullScreen(@Nullable Boolean isFullScreen);

    /**
     * Gets the isMoving.
     * 
     * @return the isMoving.
     */
    @Nullable
    public Boolean getIsMoving() {
        return mIsMoving;
    }

    public abstract void setIsMoving(@Nullable Boolean isMoving);

    /**
     * Gets the touchingId.
     * 
     * @return the touchingId.
     */
    @Nullable
    public Integer getTouchingId() {
        return mTouchingId;
    }

    public abstract void setTouchingId(@Nullable Integer touchingId);

    /**
     * Gets the isClickShow.
     * 
     * @return the isClickShow.
     */
    @Nullable
    public Boolean getIsClickShow() {
        return mIsClickShow;
    }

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

    @NonNull
    public static HmCCameraDirectionPopNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers that pass none still get the
        // app-wide component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCCameraDirectionPopNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates hm_c_camera_direction_pop_new under root. When attachToRoot is false, the new
        // view takes root's layout params but is not added to root.
        return ViewDataBinding.<HmCCameraDirectionPopNewBinding>inflateInternal(inflater, R.layout.hm_c_camera_direction_pop_new, root, attachToRoot, component);
    }
    @NonNull
    public static HmCCameraDirectionPopNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCCameraDirectionPopNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and has no parent layout
        // params.
        return ViewDataBinding.<HmCCameraDirectionPopNewBinding>inflateInternal(inflater, R.layout.hm_c_camera_direction_pop_new, null, false, component);
    }
    @NonNull
    public static HmCCameraDirectionPopNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCCameraDirectionPopNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast assumes the view came from this same
        // layout.
        return (HmCCameraDirectionPopNewBinding)bind(component, view, R.layout.hm_c_camera_direction_pop_new);
    }
}
