/*
 * Holds typed references to two cover images and a title text for the
 * item_selfcard_chci_detail_new layout, with static helpers to inflate that layout or bind an
 * existing view. It declares no bindable variables, so it offers only typed access to the views.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ItemSelfcardChciDetailNewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivCoverBig;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the view references after the base constructor; nothing here is observed or rebound.
     */
    protected ItemSelfcardChciDetailNewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivCover, ImageView ivCoverBig, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivCoverBig = ivCoverBig;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root is used only
     * for layout parameters.
     */
    @NonNull
    public static ItemSelfcardChciDetailNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelfcardChciDetailNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_selfcard_chci_detail_new, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout parameters come later, when the view is added to a
     * container.
     */
    @NonNull
    public static ItemSelfcardChciDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelfcardChciDetailNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSelfcardChciDetailNewBinding>inflateInternal(inflater, R.layout.item_selfcard_chci_detail_new, null, false, component);
    }

    public static ItemSelfcardChciDetailNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_selfcard_chci_detail_new.
     */
    @Deprecated
    public static ItemSelfcardChciDetailNewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemSelfcardChciDetailNewBinding)bind(component, view, R.layout.item_selfcard_chci_detail_new);
    }
}
