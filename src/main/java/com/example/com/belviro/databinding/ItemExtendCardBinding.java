/*
 * Declares the view references and two bindable detail objects for the item_extend_card layout,
 * plus static helpers that inflate that layout or bind an existing view. The layout holds a send
 * area, two included card layouts, a select icon and a content container. Both setters are
 * abstract: the concrete binding stores the value and schedules the view update. The getters here
 * return the last stored value, or null if none was set.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.entity.SelfCardCollection;

public abstract class ItemExtendCardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flSendView;

    /**
     * The included card layout is held as a nested binding rather than a plain view, so its own
     * variables can be set from this binding.
     */
    @NonNull
    public final CardStyleLayoutBinding includeCard;

    @NonNull
    public final IncludeCollectCardSendBigBinding includeCollectCard;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ConstraintLayout llContent;

    /**
     * Holds the last value passed to setCardDetail. It may be null, which the concrete binding
     * uses to hide the included card.
     */
    @Bindable
    protected SelfCard mCardDetail;

    @Bindable
    protected SelfCardCollection mCollectCardDetail;

    protected ItemExtendCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flSendView, CardStyleLayoutBinding includeCard,
        IncludeCollectCardSendBigBinding includeCollectCard, ImageView ivSelect,
        ConstraintLayout llContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSendView = flSendView;
        this.includeCard = includeCard;
        this.includeCollectCard = includeCollectCard;
        this.ivSelect = ivSelect;
        this.llContent = llContent;
    }

    public abstract void setCardDetail(@Nullable SelfCard cardDetail);

    @Nullable
    public SelfCard getCardDetail() {
        return mCardDetail;
    }

    public abstract void setCollectCardDetail(
        @Nullable SelfCardCollection collectCardDetail);

    @Nullable
    public SelfCardCollection getCollectCardDetail() {
        return mCollectCardDetail;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static ItemExtendCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExtendCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_extend_card, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets its layout parameters only when it is added
     * to a container.
     */
    @NonNull
    public static ItemExtendCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExtendCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemExtendCardBinding>inflateInternal(inflater, R.layout.item_extend_card, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The cast assumes the view came from item_extend_card.
     */
    public static ItemExtendCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExtendCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemExtendCardBinding)bind(component, view, R.layout.item_extend_card);
    }
}
