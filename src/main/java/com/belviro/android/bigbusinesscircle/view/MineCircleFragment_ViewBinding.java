/*
 * Binds MineCircleFragment's annotated fields to views in the inflated layout and routes taps on
 * five views to its onViewClicked. The constructor finds each view by id, failing on a missing id
 * or wrong type, and keeps the clickable views so unbind can detach their listeners. unbind clears
 * the fragment's fields and those listeners, and a second call throws IllegalStateException.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class MineCircleFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private MineCircleFragment target;

  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  private View viewUpDownRoad;

  private View viewCreateCircle;

  private View viewMyCreatedCircle;

  private View viewCreateGuide;

  /**
   * tv_discover_circles has no field in the fragment, so this is its only reference.
   */
  private View viewDiscoverCircles;

  public MineCircleFragment_ViewBinding(final MineCircleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mRvHotCircles = Utils.findRequiredViewAsType(source, R.id.rv_hot_circles, "field 'mRvHotCircles'", RecyclerView.class);
    target.mRlJoinedCircles = Utils.findRequiredViewAsType(source, R.id.rl_joined_circles, "field 'mRlJoinedCircles'", RelativeLayout.class);
    target.mRvJoinedCircles = Utils.findRequiredViewAsType(source, R.id.rv_joined_circles, "field 'mRvJoinedCircles'", RecyclerView.class);
    target.mTvCreateCircleNumber = Utils.findRequiredViewAsType(source, R.id.tv_created_circles_number, "field 'mTvCreateCircleNumber'", TextView.class);
    target.mTvJoinedCircleNumber = Utils.findRequiredViewAsType(source, R.id.tv_joined_circles_number, "field 'mTvJoinedCircleNumber'", TextView.class);
    target.mIvCircleCover = Utils.findRequiredViewAsType(source, R.id.iv_circle_cover, "field 'mIvCircleCover'", ImageView.class);
    target.mTvUpdateNumbers = Utils.findRequiredViewAsType(source, R.id.tv_update_numbers, "field 'mTvUpdateNumbers'", TextView.class);
    target.mTvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'mTvCircleName'", TextView.class);
    target.mTvCirclePostsNumber = Utils.findRequiredViewAsType(source, R.id.tv_circle_posts_number, "field 'mTvCirclePostsNumber'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_create_circle, "field 'mTvCreateCircle' and method 'onViewClicked'");
    target.mTvCreateCircle = Utils.castView(view, R.id.tv_create_circle, "field 'mTvCreateCircle'", TextView.class);
    viewCreateCircle = view;
    // ButterKnife's DebouncingOnClickListener drops a click arriving while another is being
    // handled, before the fragment's own 500 ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_guide, "field 'mTvCreateGuide' and method 'onViewClicked'");
    target.mTvCreateGuide = Utils.castView(view, R.id.tv_create_guide, "field 'mTvCreateGuide'", TextView.class);
    viewCreateGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_down_road, "field 'mTvUpDownRoad' and method 'onViewClicked'");
    target.mTvUpDownRoad = Utils.castView(view, R.id.tv_up_down_road, "field 'mTvUpDownRoad'", TextView.class);
    viewUpDownRoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_created_circle, "field 'mMyCreatedCircle' and method 'onViewClicked'");
    target.mMyCreatedCircle = Utils.castView(view, R.id.my_created_circle, "field 'mMyCreatedCircle'", ConstraintLayout.class);
    viewMyCreatedCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_discover_circles is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_discover_circles, "method 'onViewClicked'");
    viewDiscoverCircles = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineCircleFragment target = this.target;
    // Stops a second unbind from running against cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHotCircles = null;
    target.mRlJoinedCircles = null;
    target.mRvJoinedCircles = null;
    target.mTvCreateCircleNumber = null;
    target.mTvJoinedCircleNumber = null;
    target.mIvCircleCover = null;
    target.mTvUpdateNumbers = null;
    target.mTvCircleName = null;
    target.mTvCirclePostsNumber = null;
    target.mTvCreateCircle = null;
    target.mTvCreateGuide = null;
    target.mTvUpDownRoad = null;
    target.mMyCreatedCircle = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // listener classes.
    viewCreateCircle.setOnClickListener(null);
    viewCreateCircle = null;
    viewCreateGuide.setOnClickListener(null);
    viewCreateGuide = null;
    viewUpDownRoad.setOnClickListener(null);
    viewUpDownRoad = null;
    viewMyCreatedCircle.setOnClickListener(null);
    viewMyCreatedCircle = null;
    viewDiscoverCircles.setOnClickListener(null);
    viewDiscoverCircles = null;
  }
}
