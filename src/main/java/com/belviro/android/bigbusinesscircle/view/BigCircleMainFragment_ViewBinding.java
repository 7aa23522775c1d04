/*
 * Connects the fragment's annotated fields to views found in the inflated layout, and routes eight
 * click targets to onViewClicked. The constructor looks up each view, casts it to the field's type
 * and attaches a DebouncingOnClickListener that forwards to the fragment. It then resolves the
 * three colors and dimen50 from resources. unbind undoes this once: it nulls every view field it
 * set on the fragment, removes the listeners it added and drops its own references.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.belviro.android.hmt.view.BadgeCount;

public class BigCircleMainFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null target means the bindings are already cleared.
   */
  private BigCircleMainFragment target;

  /**
   * Each of these view fields keeps a clicked view so unbind can remove its listener. The two
   * release views have no matching fragment field, so these are the only references to them.
   */
  private View viewIvBackTop;

  private View viewIvBack;

  private View viewIvMine;

  private View viewIvMessage;

  private View viewIvMineBottom;

  private View viewIvMessageBottom;

  private View viewTvRelease;

  private View viewTvReleaseTop;

  /**
   * Every lookup searches source. The Utils helpers throw if a required id is absent or the view
   * has another type, using the quoted text to name the field or method in the error.
   */
  public BigCircleMainFragment_ViewBinding(final BigCircleMainFragment target, View source) {
    this.target = target;

    target.mClContainer = Utils.findRequiredViewAsType(source, R.id.cl_big_circle_main, "field 'mClContainer'", CoordinatorLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIvBackTop' and method 'onViewClicked'");
    target.mIvBackTop = Utils.castView(view, R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
    viewIvBackTop = view;
    // DebouncingOnClickListener ignores further clicks from any bound view until its re-enable
    // runs on the main thread, on top of the fragment's own RxViewUtils check. p0 is passed on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine, "field 'mIvMine' and method 'onViewClicked'");
    target.mIvMine = Utils.castView(view, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    viewIvMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onViewClicked'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The badges, tab layout, toolbar, app bar, pager and fab are bound without listeners; the fab
    // gets its click handler in initview.
    target.mMessageCount = Utils.findRequiredViewAsType(source, R.id.messge_count, "field 'mMessageCount'", BadgeCount.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_bottom, "field 'mIvMineBottom' and method 'onViewClicked'");
    target.mIvMineBottom = Utils.castView(view, R.id.iv_mine_bottom, "field 'mIvMineBottom'", ImageView.class);
    viewIvMineBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message_bottom, "field 'mIvMessageBottom' and method 'onViewClicked'");
    target.mIvMessageBottom = Utils.castView(view, R.id.iv_message_bottom, "field 'mIvMessageBottom'", ImageView.class);
    viewIvMessageBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMessageCountBottom = Utils.findRequiredViewAsType(source, R.id.messge_count_bottom, "field 'mMessageCountBottom'", BadgeCount.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_big_circle, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_big_circle, "field 'mViewPager'", ViewPager.class);
    target.circleFab2 = Utils.findRequiredViewAsType(source, R.id.circle_fab2, "field 'circleFab2'", ImageView.class);
    // Bound only for its click; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onViewClicked'");
    viewTvRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release_top, "method 'onViewClicked'");
    viewTvReleaseTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Colors are read through ContextCompat and the dimension as a pixel size, matching the pixel
    // offsets the fragment's offset listener compares against.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.whiteColor = ContextCompat.getColor(context, com.mingle.headsUp.R.color.white);
    target.redColor = ContextCompat.getColor(context, R.color.C71E46);
    target.blackColor = ContextCompat.getColor(context, R.color.c222222);
    target.dimen50 = res.getDimensionPixelSize(R.dimen.dimen50);
  }

  @Override
  public void unbind() {
    BigCircleMainFragment target = this.target;
    // A second unbind fails here instead of clearing listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field the constructor set, releasing the fragment's references to these
    // views.
    target.mClContainer = null;
    target.mIvBackTop = null;
    target.mIvBack = null;
    target.mIvMine = null;
    target.mIvMessage = null;
    target.mMessageCount = null;
    target.mIvMineBottom = null;
    target.mIvMessageBottom = null;
    target.mMessageCountBottom = null;
    target.mTabLayout = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mViewPager = null;
    target.circleFab2 = null;

    // Removes each listener this binding attached and then forgets the view, so the views no
    // longer hold a path back to the fragment.
    viewIvBackTop.setOnClickListener(null);
    viewIvBackTop = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvMine.setOnClickListener(null);
    viewIvMine = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewIvMineBottom.setOnClickListener(null);
    viewIvMineBottom = null;
    viewIvMessageBottom.setOnClickListener(null);
    viewIvMessageBottom = null;
    viewTvRelease.setOnClickListener(null);
    viewTvRelease = null;
    viewTvReleaseTop.setOnClickListener(null);
    viewTvReleaseTop = null;
  }
}
