/*
 * Declares view references and one bindable coupon object for the item_extend_coupon layout, plus
 * static helpers that inflate that layout or bind an existing view. The views are three images, a
 * container, a dashed-line view and four text views. setItem is abstract: the concrete binding
 * stores the coupon and fills the texts on the next binding pass. getItem returns the last stored
 * value, or null if none was set.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.news.entity.ExtendCouponVo;
import com.belviro.kotlin.buscard.view.CustomDashLineView;

public abstract class ItemExtendCouponBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBgLeft;

    @NonNull
    public final ImageView ivBgRight;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ConstraintLayout llContent;

    @NonNull
    public final CustomDashLineView topLine;

    @NonNull
    public final TextView tvCondition;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvExpireDate;

    /**
     * Source for the four text views. When it is null, null is passed to all four text setters on
     * the next pass.
     */
    @Bindable
    protected ExtendCouponVo mItem;

    protected ItemExtendCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBgLeft, ImageView ivBgRight, ImageView ivSelect, ConstraintLayout llContent,
        CustomDashLineView topLine, TextView tvCondition, TextView tvDesc, TextView tvDiscount,
        TextView tvExpireDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBgLeft = ivBgLeft;
        this.ivBgRight = ivBgRight;
        this.ivSelect = ivSelect;
        this.llContent = llContent;
        this.topLine = topLine;
        this.tvCondition = tvCondition;
        this.tvDesc = tvDesc;
        this.tvDiscount = tvDiscount;
        this.tvExpireDate = tvExpireDate;
    }

    public abstract void setItem(@Nullable ExtendCouponVo item);

    @Nullable
    public ExtendCouponVo getItem() {
        return mItem;
    }

    /**
     * With attachToRoot true, the inflated item is added to root. With false, root is used only
     * for layout parameters.
     */
    @NonNull
    public static ItemExtendCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExtendCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result takes the binding type through inflateInternal's generic return type, so no
        // explicit cast is written.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_extend_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExtendCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExtendCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemExtendCouponBinding>inflateInternal(inflater, R.layout.item_extend_coupon, null, false, component);
    }

    /**
     * Uses the default component. The cast in the overload succeeds only when the view came from
     * item_extend_coupon.
     */
    public static ItemExtendCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExtendCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemExtendCouponBinding)bind(component, view, R.layout.item_extend_coupon);
    }
}
