/*
 * Binds the activity's title, cart, list and refresh-layout fields to their views, and routes
 * clicks on the title, cart and back views to onViewClicked through debouncing listeners. unbind
 * may run only once: it clears the fields and detaches each listener.
 */
package com.belviro.android.agricultural.index;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.android.widget.BottomBarView;

public class AgriculturalMainActivity_ViewBinding implements Unbinder {
    private AgriculturalMainActivity target;

    private View tvTitleView;
    private View shopCartView;
    private View backView;

    public AgriculturalMainActivity_ViewBinding(AgriculturalMainActivity target) {
        // Without an explicit root view, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AgriculturalMainActivity_ViewBinding(final AgriculturalMainActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once with a message naming the field or method if the id
        // is not in the layout.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
        target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.example.com.belviro.R.id.iv_shopping_cart, "field 'mShopCart' and method 'onViewClicked'");
        target.mShopCart = Utils.castView(view, com.example.com.belviro.R.id.iv_shopping_cart, "field 'mShopCart'", BottomBarView.class);
        shopCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and refresh views are bound as fields only and get no click listener.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.belviro.base_library.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        // The back view has no field; it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AgriculturalMainActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mShopCart = null;
        target.mRecyclerView = null;
        target.mSmartRefresh = null;

        // Listeners are detached so the views no longer hold the activity through these callbacks.
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        shopCartView.setOnClickListener(null);
        shopCartView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
