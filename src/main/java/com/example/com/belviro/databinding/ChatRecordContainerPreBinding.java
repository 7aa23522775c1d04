/*
 * Declares typed references to the views of chat_record_container_pre, five bindable state values
 * for it, and static factories that inflate or bind that layout. The view fields are final and are
 * assigned once by the constructor from views a subclass has located. The state values are boxed,
 * so each can be null: status, playing flag, two focus flags and record time. Their setters are
 * abstract, so an implementing class decides how to record each change and rebind. Overloads
 * without a component use DataBindingUtil's default component.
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

import com.belviro.android.hmt.view.ChatRecordButton;
import com.belviro.android.hmt.view.FluctuateView;

/**
 * An implementing class supplies the views to the constructor and implements the five setters.
 */
public abstract class ChatRecordContainerPreBinding extends ViewDataBinding {

    @NonNull
    public final FluctuateView animLeft;

    @NonNull
    public final FluctuateView animPlay;

    @NonNull
    public final FluctuateView animRight;

    @NonNull
    public final ConstraintLayout clCovertResult;

    @NonNull
    public final ConstraintLayout clStatusPre;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPressing;

    /**
     * ivToCancel and ivToChars are ChatRecordButton views from the view package, not plain
     * ImageViews.
     */
    @NonNull
    public final ChatRecordButton ivToCancel;

    @NonNull
    public final ChatRecordButton ivToChars;

    @NonNull
    public final LinearLayout llPlayAudio;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConvertHint;

    @NonNull
    public final TextView tvCovertFail;

    @NonNull
    public final TextView tvCovertResult;

    @NonNull
    public final TextView tvPlayLength;

    @NonNull
    public final TextView tvRecordTime;

    @NonNull
    public final TextView tvSendText;

    @NonNull
    public final TextView tvSendVoice;

    /**
     * A boxed Integer that stays null until setMStatus is called, so code that unboxes it must
     * handle null.
     */
    @Bindable
    protected Integer mMStatus;

    /**
     * This and the next two Boolean flags are null until they are set, which is not the same as
     * false.
     */
    @Bindable
    protected Boolean mMIsPlaying;

    @Bindable
    protected Boolean mMIs2CharsFocus;

    @Bindable
    protected Boolean mMIs2CancelFocus;

    /**
     * Record time as a nullable Long, which stays null until setMRecordTime runs.
     */
    @Bindable
    protected Long mMRecordTime;

    /**
     * Views are assigned to the fields of the same name, so a subclass must pass them in this
     * parameter order or the fields will hold the wrong views.
     */
    protected ChatRecordContainerPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FluctuateView animLeft, FluctuateView animPlay, FluctuateView animRight,
        ConstraintLayout clCovertResult, ConstraintLayout clStatusPre, ImageView ivPlay,
        ImageView ivPressing, ChatRecordButton ivToCancel, ChatRecordButton ivToChars,
        LinearLayout llPlayAudio, TextView tvCancel, TextView tvConvertHint, TextView tvCovertFail,
        TextView tvCovertResult, TextView tvPlayLength, TextView tvRecordTime, TextView tvSendText,
        TextView tvSendVoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animLeft = animLeft;
        this.animPlay = animPlay;
        this.animRight = animRight;
        this.clCovertResult = clCovertResult;
        this.clStatusPre = clStatusPre;
        this.ivPlay = ivPlay;
        this.ivPressing = ivPressing;
        this.ivToCancel = ivToCancel;
        this.ivToChars = ivToChars;
        this.llPlayAudio = llPlayAudio;
        this.tvCancel = tvCancel;
        this.tvConvertHint = tvConvertHint;
        this.tvCovertFail = tvCovertFail;
        this.tvCovertResult = tvCovertResult;
        this.tvPlayLength = tvPlayLength;
        this.tvRecordTime = tvRecordTime;
        this.tvSendText = tvSendText;
        this.tvSendVoice = tvSendVoice;
    }

    /**
     * Abstract so that an implementation can mark the value dirty and schedule a rebind;
     * getMStatus only returns the stored field.
     */
    public abstract void setMStatus(@Nullable Integer mStatus);

    @Nullable
    public Integer getMStatus() {
        return mMStatus;
    }

    public abstract void setMIsPlaying(@Nullable Boolean mIsPlaying);

    @Nullable
    public Boolean getMIsPlaying() {
        return mMIsPlaying;
    }

    public abstract void setMIs2CharsFocus(@Nullable Boolean mIs2CharsFocus);

    @Nullable
    public Boolean getMIs2CharsFocus() {
        return mMIs2CharsFocus;
    }

    public abstract void setMIs2CancelFocus(@Nullable Boolean mIs2CancelFocus);

    @Nullable
    public Boolean getMIs2CancelFocus() {
        return mMIs2CancelFocus;
    }

    public abstract void setMRecordTime(@Nullable Long mRecordTime);

    @Nullable
    public Long getMRecordTime() {
        return mMRecordTime;
    }

    @NonNull
    public static ChatRecordContainerPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatRecordContainerPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates chat_record_container_pre into root and returns its binding.
        // When attachToRoot is false, the view is not added to root.
        return ViewDataBinding.<ChatRecordContainerPreBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.chat_record_container_pre, root, attachToRoot, component);
    }

    @NonNull
    public static ChatRecordContainerPreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatRecordContainerPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ChatRecordContainerPreBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.chat_record_container_pre, null, false, component);
    }

    @NonNull
    public static ChatRecordContainerPreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatRecordContainerPreBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from chat_record_container_pre; the cast assumes that bind
        // returns a binding for that layout.
        return (ChatRecordContainerPreBinding)bind(component, view, com.example.com.belviro.R.layout.chat_record_container_pre);
    }
}
