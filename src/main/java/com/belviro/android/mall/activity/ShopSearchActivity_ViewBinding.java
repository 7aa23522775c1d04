/*
 * Connects ShopSearchActivity's fields to views found under a root view. Clicks on the back icon
 * and the search text go to onViewClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as that root. unbind clears the target's fields and
 * removes both click listeners, and calling it a second time throws.
 */
package com.belviro.android.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ShopSearchActivity_ViewBinding implements Unbinder {
  private ShopSearchActivity target;

  /**
   * Holds the back view so unbind can remove its listener; view7f0a212c does the same for the
   * search text.
   */
  private View view7f0a2124;

  private View view7f0a212c;

  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.shop_iv_back, "field 'shopIvBack' and method 'onViewClicked'");
    target.shopIvBack = Utils.castView(view, R.id.shop_iv_back, "field 'shopIvBack'", ImageView.class);
    view7f0a2124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopEtSearch = Utils.findRequiredViewAsType(source, R.id.shop_et_search, "field 'shopEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shop_tv_search, "field 'shopTvSearch' and method 'onViewClicked'");
    target.shopTvSearch = Utils.castView(view, R.id.shop_tv_search, "field 'shopTvSearch'", TextView.class);
    view7f0a212c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commodityRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_recyclerView, "field 'commodityRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopSearchActivity target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopIvBack = null;
    target.shopEtSearch = null;
    target.shopTvSearch = null;
    target.commodityRecyclerView = null;

    // The listeners are removed before the references are dropped, so the views stop calling back
    // into the activity.
    view7f0a2124.setOnClickListener(null);
    view7f0a2124 = null;
    view7f0a212c.setOnClickListener(null);
    view7f0a212c = null;
  }
}
