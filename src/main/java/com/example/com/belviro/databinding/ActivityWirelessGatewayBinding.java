/*
 * Abstract binding for the wireless gateway layout. It exposes one final field per identified view
 * (three images, two ConstraintLayout containers and seven text views). Static factories inflate
 * or bind activity_wireless_gateway through ViewDataBinding. Public overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads that accept one, and
 * a concrete subclass fills the fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityWirelessGatewayBinding extends ViewDataBinding {

    @NonNull
    public static ActivityWirelessGatewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivImg;
    /**
     * ivInit, ivName, ivSurfing, ivTip1, ivTip2 and ivWay are TextViews; only ivBack, ivIcon and
     * ivImg hold ImageViews.
     */
    @NonNull
    public final TextView ivInit;
    @NonNull
    public final ConstraintLayout ivLayoutOne;
    @NonNull
    public final ConstraintLayout ivLayoutTwo;
    @NonNull
    public final TextView ivName;
    @NonNull
    public final TextView ivSurfing;
    @NonNull
    public final TextView ivTip1;
    @NonNull
    public final TextView ivTip2;
    @NonNull
    public final TextView ivWay;
    @NonNull
    public final TextView tvTitle;
    /**
     * Views must be passed in exactly this order. Seven share the TextView type, so a swap would
     * compile and bind the wrong widget.
     */
    protected ActivityWirelessGatewayBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageView ivBack
        , @NonNull ImageView ivIcon
        , @NonNull ImageView ivImg
        , @NonNull TextView ivInit
        , @NonNull ConstraintLayout ivLayoutOne
        , @NonNull ConstraintLayout ivLayoutTwo
        , @NonNull TextView ivName
        , @NonNull TextView ivSurfing
        , @NonNull TextView ivTip1
        , @NonNull TextView ivTip2
        , @NonNull TextView ivWay
        , @NonNull TextView tvTitle
    ) {
        // The base class gets the count of observed fields before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.ivImg = ivImg;
        this.ivInit = ivInit;
        this.ivLayoutOne = ivLayoutOne;
        this.ivLayoutTwo = ivLayoutTwo;
        this.ivName = ivName;
        this.ivSurfing = ivSurfing;
        this.ivTip1 = ivTip1;
        this.ivTip2 = ivTip2;
        this.ivWay = ivWay;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Deprecated
    public static com.example.com.belviro.databinding.ActivityWirelessGatewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Inflates the layout, into root when attachToParent is true, and casts the binding the
        // base builds for it.
        return (ActivityWirelessGatewayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wireless_gateway, root, attachToParent, component);
    }
    @NonNull
    public static com.example.com.belviro.databinding.ActivityWirelessGatewayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.example.com.belviro.databinding.ActivityWirelessGatewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag leave the root detached for the caller to add.
        return (ActivityWirelessGatewayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wireless_gateway, null, false, component);
    }
    @NonNull
    public static com.example.com.belviro.databinding.ActivityWirelessGatewayBinding bind(@NonNull View view) {
        // Wraps an existing view tree inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.example.com.belviro.databinding.ActivityWirelessGatewayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base which binding to create; the cast assumes the view came
        // from activity_wireless_gateway.
        return (ActivityWirelessGatewayBinding)bind(component, view, R.layout.activity_wireless_gateway);
    }
}
