/*
 * Binds PromotionCustomActivity's annotated fields to views in its layout and routes clicks on the
 * back and right buttons to onViewClicked. The one-argument constructor binds against the window's
 * decor view, so the layout must already be set. unbind clears the fields and listeners; it can
 * run once, and a second call throws IllegalStateException.
 */
package com.belviro.android.advertisement.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PromotionCustomActivity_ViewBinding implements Unbinder {
  private PromotionCustomActivity target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View view7f0a0dcf;

  private View view7f0a28e0;

  public PromotionCustomActivity_ViewBinding(PromotionCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromotionCustomActivity_ViewBinding(final PromotionCustomActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0dcf = view;
    // Debouncing ignores a repeat click that arrives right after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f0a28e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.customRecyclerview = Utils.findRequiredViewAsType(source, R.id.custom_recyclerview, "field 'customRecyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PromotionCustomActivity target = this.target;
    // Guards against a second unbind, after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRight = null;
    target.customRecyclerview = null;
    target.smartRefresh = null;

    view7f0a0dcf.setOnClickListener(null);
    view7f0a0dcf = null;
    view7f0a28e0.setOnClickListener(null);
    view7f0a28e0 = null;
  }
}
