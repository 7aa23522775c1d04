package com.belviro.android.news.activity;

import android.view.View;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.belviro.android.mall.view.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewRlMore;

  private View viewRlChangeAddress;

  private View viewTvBackMain;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'viewPager'", NoScrollViewPager.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'onViewClick'");
    target.rl_more = Utils.castView(view, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    viewRlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_address, "field 'rl_change_address' and method 'onViewClick'");
    target.rl_change_address = Utils.castView(view, R.id.rl_change_address, "field 'rl_change_address'", RelativeLayout.class);
    viewRlChangeAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.messageDot = Utils.findRequiredViewAsType(source, R.id.iv_message_dot, "field 'messageDot'", ImageView.class);
    target.LocationResult = Utils.findRequiredViewAsType(source, R.id.id_text, "field 'LocationResult'", TextView.class);
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mNsContent = Utils.findRequiredViewAsType(source, R.id.ns_content, "field 'mNsContent'", NestedScrollView.class);
    target.vLineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'vLineBottom'");
    target.mRvMallTracks = Utils.findRequiredViewAsType(source, R.id.recy_tracks, "field 'mRvMallTracks'", RecyclerView.class);
    target.mRlHeader = Utils.findRequiredView(source, R.id.rl_header, "field 'mRlHeader'");
    view = Utils.findRequiredView(source, R.id.tv_back_main, "method 'onViewClick'");
    viewTvBackMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.mCoordinatorLayout = null;
    target.search = null;
    target.rl_more = null;
    target.rl_change_address = null;
    target.messageDot = null;
    target.LocationResult = null;
    target.mClContent = null;
    target.mAppBarLayout = null;
    target.mNsContent = null;
    target.vLineBottom = null;
    target.mRvMallTracks = null;
    target.mRlHeader = null;

    viewRlMore.setOnClickListener(null);
    viewRlMore = null;
    viewRlChangeAddress.setOnClickListener(null);
    viewRlChangeAddress = null;
    viewTvBackMain.setOnClickListener(null);
    viewTvBackMain = null;
  }
}
