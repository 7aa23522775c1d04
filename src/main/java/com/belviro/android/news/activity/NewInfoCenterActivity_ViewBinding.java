/*
 * Connects NewInfoCenterActivity's annotated fields and click handler to views found under a root
 * view, and undoes this in unbind. The constructor looks up each view by id and fills the five
 * fields. Clicks from five views (location, more, sort order, return and search) go through
 * DebouncingOnClickListener to the single onViewClicked switch. The clickable views are also kept
 * here so that unbind can remove their listeners.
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

public class NewInfoCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private NewInfoCenterActivity target;

  /**
   * The clickable views are held only so unbind can detach their listeners.
   */
  private View tvLocationView;
  private View ivMoreOperateView;
  private View ivTopOrderView;

  private View returnView;
  private View ivSearchInfoView;

  public NewInfoCenterActivity_ViewBinding(NewInfoCenterActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public NewInfoCenterActivity_ViewBinding(final NewInfoCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the layout lacks the id. castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_operate, "field 'ivMoreOperate' and method 'onViewClicked'");
    target.ivMoreOperate = Utils.castView(view, R.id.iv_more_operate, "field 'ivMoreOperate'", ImageView.class);
    ivMoreOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_order, "field 'mTopOrder' and method 'onViewClicked'");
    target.mTopOrder = Utils.castView(view, R.id.iv_top_order, "field 'mTopOrder'", ImageView.class);
    ivTopOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and pager are bound as fields only and get no click listener.
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_info, "field 'mViewPager'", ViewPager.class);
    // return_view and iv_search_info are not stored in fields; they only forward clicks.
    view = Utils.findRequiredView(source, R.id.return_view, "method 'onViewClicked'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_info, "method 'onViewClicked'");
    ivSearchInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewInfoCenterActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mTvLocation = null;
    target.ivMoreOperate = null;
    target.mTopOrder = null;
    target.mTlTab = null;
    target.mViewPager = null;

    // Detaching each listener stops clicks from reaching the unbound activity.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    ivMoreOperateView.setOnClickListener(null);
    ivMoreOperateView = null;
    ivTopOrderView.setOnClickListener(null);
    ivTopOrderView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    ivSearchInfoView.setOnClickListener(null);
    ivSearchInfoView = null;
  }
}
