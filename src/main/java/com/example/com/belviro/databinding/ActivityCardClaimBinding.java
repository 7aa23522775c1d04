/*
 * Gives typed access to the activity_card_claim layout: a RecyclerView and the nested binding of
 * an included top_title_white layout. Static inflate and bind factories resolve through
 * ViewDataBinding using R.layout.activity_card_claim. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityCardClaimBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    /**
     * A nested binding rather than a view, so the title bar's views are reached through mTop's own
     * fields.
     */
    @NonNull
    public final TopTitleWhiteBinding mTop;
/**
 * The subclass passes 1 for _localFieldCount so that mTop can be tracked as an observed field.
 */
protected ActivityCardClaimBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView mRecyclerView, TopTitleWhiteBinding mTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.mTop = mTop;
    }
   @NonNull
    public static ActivityCardClaimBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardClaimBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the concrete binding that inflateInternal builds. Root and
        // attachToRoot follow LayoutInflater rules.
        return androidx.databinding.ViewDataBinding.<ActivityCardClaimBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_card_claim, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCardClaimBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardClaimBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the view is inflated standalone and left unattached.
        return androidx.databinding.ViewDataBinding.<ActivityCardClaimBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_card_claim, null, false, component);
    }
    public static ActivityCardClaimBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardClaimBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from activity_card_claim, because that layout id drives the lookup.
        // The result is then cast to this type.
        return (ActivityCardClaimBinding)bind(component, view, com.example.com.belviro.R.layout.activity_card_claim);
    }
}
