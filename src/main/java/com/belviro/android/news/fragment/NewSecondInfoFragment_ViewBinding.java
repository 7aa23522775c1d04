/*
 * Binds four views of NewSecondInfoFragment from its layout and sends clicks on the order icon to
 * onViewClicked. unbind nulls the fields, removes that click listener and drops the target.
 */
package com.belviro.android.news.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

public class NewSecondInfoFragment_ViewBinding implements Unbinder {
  private NewSecondInfoFragment target;

  /**
   * Holds the order icon so unbind can remove its click listener later.
   */
  private View view7f0a0fe4;

  public NewSecondInfoFragment_ViewBinding(final NewSecondInfoFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SlidingTabLayout.class);
    // Looked up once as a plain View so the same view serves both the field cast and the listener.
    View view = Utils.findRequiredView(source, R.id.iv_top_order, "field 'mIvTopOrder' and method 'onViewClicked'");
    target.mIvTopOrder = Utils.castView(view, R.id.iv_top_order, "field 'mIvTopOrder'", ImageView.class);
    view7f0a0fe4 = view;
    // The debouncing listener ignores rapid repeat clicks before calling the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewSecondInfoFragment target = this.target;
    // target is nulled below, so a second unbind throws here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mTlTab = null;
    target.mIvTopOrder = null;
    target.mViewPager = null;

    view7f0a0fe4.setOnClickListener(null);
    view7f0a0fe4 = null;
  }
}
