/*
 * Connects NewMainInfoCenterActivity's annotated fields and click handler to views found under a
 * root view, and undoes this in unbind. The constructor looks up each view by id and fills the
 * five fields. Clicks from four views (location, more, close and search) go through
 * DebouncingOnClickListener to the single onViewClicked switch. Those four views are kept here so
 * that unbind can remove their listeners.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;

public class NewMainInfoCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private NewMainInfoCenterActivity target;

  private View tvLocationView;
  private View ivMoreView;
  private View ivCloseView;
  private View flSearchView;

  public NewMainInfoCenterActivity_ViewBinding(NewMainInfoCenterActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public NewMainInfoCenterActivity_ViewBinding(final NewMainInfoCenterActivity target, View source) {
    this.target = target;

    View view;
    // The tab strip and pager are bound as fields only and get no click listener.
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SlidingTabLayout.class);
    // findRequiredView fails with this description when the layout lacks the id. castView then
    // checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_info, "field 'mViewPager'", ViewPager.class);
    // fl_search has no field; it only forwards clicks.
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'onViewClicked'");
    flSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewMainInfoCenterActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTab = null;
    target.mTvLocation = null;
    target.mIvMore = null;
    target.mIvClose = null;
    target.mViewPager = null;

    // Detaching each listener stops clicks from reaching the unbound activity.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    flSearchView.setOnClickListener(null);
    flSearchView = null;
  }
}
