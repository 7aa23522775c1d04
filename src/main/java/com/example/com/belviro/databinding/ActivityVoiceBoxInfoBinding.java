/*
 * Holds eighteen final view references for the activity_voice_box_info layout, among them a seek
 * bar, a RecyclerView, a volume container and several image and text views. It also supplies
 * static factories that inflate that layout or bind an existing view of it. There are no bindable
 * variables, so callers use the binding only for view access. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

@SuppressWarnings("unchecked")
public abstract class ActivityVoiceBoxInfoBinding extends ViewDataBinding {

    /**
     * View references, each assigned once in the constructor from the argument in the same
     * position.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mCVolume;
    @NonNull
    public final android.widget.ImageView mIvAdd;
    @NonNull
    public final android.widget.ImageView mIvBack;
    @NonNull
    public final android.widget.ImageView mIvMore;
    @NonNull
    public final android.widget.ImageView mIvReduce;
    @NonNull
    public final android.widget.ImageView mIvVb;
    @NonNull
    public final android.widget.TextView mPlayName;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    /**
     * An AppCompatSeekBar, unlike the other views, which are plain ImageView or TextView widgets.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar mSeekBar;
    @NonNull
    public final android.widget.ImageView mTopBg;
    @NonNull
    public final android.widget.TextView mTvOffLine;
    @NonNull
    public final android.widget.TextView mTvTitle;
    @NonNull
    public final android.widget.TextView mTvVolume;
    @NonNull
    public final android.widget.TextView mTvVolumeValue;
    @NonNull
    public final android.widget.TextView mVbName;
    @NonNull
    public final android.widget.ImageView mVbNext;
    @NonNull
    public final android.widget.ImageView mVbPlay;
    @NonNull
    public final android.widget.ImageView mVbPrev;

    /**
     * Eighteen views follow the three base arguments. Those sharing a type, such as the eight
     * ImageViews, must be passed in this exact order, because a swap still compiles.
     */
    protected ActivityVoiceBoxInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout mCVolume
        , android.widget.ImageView mIvAdd
        , android.widget.ImageView mIvBack
        , android.widget.ImageView mIvMore
        , android.widget.ImageView mIvReduce
        , android.widget.ImageView mIvVb
        , android.widget.TextView mPlayName
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , androidx.appcompat.widget.AppCompatSeekBar mSeekBar
        , android.widget.ImageView mTopBg
        , android.widget.TextView mTvOffLine
        , android.widget.TextView mTvTitle
        , android.widget.TextView mTvVolume
        , android.widget.TextView mTvVolumeValue
        , android.widget.TextView mVbName
        , android.widget.ImageView mVbNext
        , android.widget.ImageView mVbPlay
        , android.widget.ImageView mVbPrev
    ) {
        // The superclass receives the component, root and local field count before any view
        // reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.mCVolume = mCVolume;
        this.mIvAdd = mIvAdd;
        this.mIvBack = mIvBack;
        this.mIvMore = mIvMore;
        this.mIvReduce = mIvReduce;
        this.mIvVb = mIvVb;
        this.mPlayName = mPlayName;
        this.mRecyclerView = mRecyclerView;
        this.mSeekBar = mSeekBar;
        this.mTopBg = mTopBg;
        this.mTvOffLine = mTvOffLine;
        this.mTvTitle = mTvTitle;
        this.mTvVolume = mTvVolume;
        this.mTvVolumeValue = mTvVolumeValue;
        this.mVbName = mVbName;
        this.mVbNext = mVbNext;
        this.mVbPlay = mVbPlay;
        this.mVbPrev = mVbPrev;
    }
    @Nullable
    public static ActivityVoiceBoxInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot controls whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityVoiceBoxInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_voice_box_info and returns its binding, cast
        // to this type.
        return (ActivityVoiceBoxInfoBinding)ViewDataBinding.<ActivityVoiceBoxInfoBinding>inflateInternal(inflater, R.layout.activity_voice_box_info, root, attachToRoot, component);
    }
    @Nullable
    public static ActivityVoiceBoxInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityVoiceBoxInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated detached.
        return (ActivityVoiceBoxInfoBinding)ViewDataBinding.<ActivityVoiceBoxInfoBinding>inflateInternal(inflater, R.layout.activity_voice_box_info, null, false, component);
    }
    @Nullable
    public static ActivityVoiceBoxInfoBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVoiceBoxInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view under this layout id and casts it to this type.
        return (ActivityVoiceBoxInfoBinding)bind(component, view, R.layout.activity_voice_box_info);
    }

}
