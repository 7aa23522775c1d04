/*
 * Wires BrandActivity's views and click handlers by id lookup. The constructor finds each required
 * view, casts it to its field type and assigns it into the activity. Clicks on the cart badge and
 * back button are routed to onViewClicked. unbind clears the fields and listeners once, and a
 * second call throws.
 */
package com.belviro.android.agricultural.brand;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.android.widget.BottomBarView;
import com.belviro.base_library.R;

public class BrandActivity_ViewBinding implements Unbinder {
    private BrandActivity target;

    private View viewShoppingCart;

    private View viewBack;

    public BrandActivity_ViewBinding(BrandActivity target) {
        // Uses the window's decor view as the root that every id is searched under.
        this(target, target.getWindow().getDecorView());
    }

    public BrandActivity_ViewBinding(final BrandActivity target, View source) {
        this.target = target;

        // The list id comes from the base library's R and the other ids from the app's R, matching
        // the activity's annotations.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, com.example.com.belviro.R.id.iv_shopping_cart, "field 'ivShoppingCart' and method 'onViewClicked'");
        target.ivShoppingCart = Utils.castView(view, com.example.com.belviro.R.id.iv_shopping_cart, "field 'ivShoppingCart'", BottomBarView.class);
        viewShoppingCart = view;
        // ButterKnife's debouncing listener drops a click that comes right after another accepted
        // one, so rapid taps do not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.example.com.belviro.R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BrandActivity target = this.target;
        // target doubles as the bound flag, so a second unbind fails instead of clearing views
        // that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefresh = null;
        target.tvTitle = null;
        target.ivShoppingCart = null;

        // Removing the listeners frees the anonymous handlers that hold the activity.
        viewShoppingCart.setOnClickListener(null);
        viewShoppingCart = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
