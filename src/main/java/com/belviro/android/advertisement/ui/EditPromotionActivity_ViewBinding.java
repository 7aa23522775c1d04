/*
 * Binds EditPromotionActivity's views from a root view and routes every click to its single
 * onViewClicked handler, which must tell the sources apart by view id. Thirteen activity fields
 * are filled by id lookup and cast, and a missing view or wrong type fails the lookup. Ten views
 * get debouncing click listeners: clTitle, clUrl, clName and tvReview are both fields and click
 * targets, and the other six are click targets only. Every listener-bearing view is stored here so
 * unbind can detach it. unbind nulls the fields and listeners in turn, and a second call throws.
 */
package com.belviro.android.advertisement.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class EditPromotionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private EditPromotionActivity target;

  /**
   * References to all ten clickable views, needed only by unbind, because six of them have no
   * field on the activity.
   */
  private View clTitleView;

  private View clUrlView;

  private View clNameView;

  private View tvReviewView;

  /**
   * The first of the six click-only views (back, right, day limit, click bid, region header,
   * images header); nothing else refers to them.
   */
  private View backView;

  private View rightView;

  private View clDayLimitView;

  private View clClickBidView;

  private View regionTopView;

  private View imagesTopView;

  /**
   * Binds against the activity window's decor view, so the content layout must already be set.
   */
  public EditPromotionActivity_ViewBinding(EditPromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPromotionActivity_ViewBinding(final EditPromotionActivity target, View source) {
    this.target = target;

    View view;
    // Text, value and list views are bound for display and get no listeners.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.customTitleValue = Utils.findRequiredViewAsType(source, R.id.custom_title_value, "field 'customTitleValue'", TextView.class);
    target.customUrlValue = Utils.findRequiredViewAsType(source, R.id.custom_url_value, "field 'customUrlValue'", TextView.class);
    target.promotionNameValue = Utils.findRequiredViewAsType(source, R.id.promotion_name_value, "field 'promotionNameValue'", TextView.class);
    target.promotionDayLimitValue = Utils.findRequiredViewAsType(source, R.id.promotion_day_limit_value, "field 'promotionDayLimitValue'", TextView.class);
    target.promotionClickBidValue = Utils.findRequiredViewAsType(source, R.id.promotion_click_bid_value, "field 'promotionClickBidValue'", TextView.class);
    target.regionRecyclerview = Utils.findRequiredViewAsType(source, R.id.region_recyclerview, "field 'regionRecyclerview'", RecyclerView.class);
    target.imagesRecyclerview = Utils.findRequiredViewAsType(source, R.id.images_recyclerview, "field 'imagesRecyclerview'", RecyclerView.class);
    // The description names both the field and the method, so a failure message says which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.cl_title, "field 'clTitle' and method 'onViewClicked'");
    target.clTitle = Utils.castView(view, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    clTitleView = view;
    // Every listener forwards the clicked view, letting onViewClicked branch on its id; the
    // debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_url, "field 'clUrl' and method 'onViewClicked'");
    target.clUrl = Utils.castView(view, R.id.cl_url, "field 'clUrl'", ConstraintLayout.class);
    clUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_name, "field 'clName' and method 'onViewClicked'");
    target.clName = Utils.castView(view, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
    clNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // promotionName is a plain label bound among the clickable rows; it has no listener.
    target.promotionName = Utils.findRequiredViewAsType(source, R.id.promotion_name, "field 'promotionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_review, "field 'tvReview' and method 'onViewClicked'");
    target.tvReview = Utils.castView(view, R.id.tv_review, "field 'tvReview'", TextView.class);
    tvReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are not stored on the activity; only a listener is set, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_day_limit, "method 'onViewClicked'");
    clDayLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_click_bid, "method 'onViewClicked'");
    clClickBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The region and images section headers share the same handler as every other row.
    view = Utils.findRequiredView(source, R.id.region_top, "method 'onViewClicked'");
    regionTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.images_top, "method 'onViewClicked'");
    imagesTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPromotionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field filled in the constructor, so the activity no longer holds the views.
    target.tvTitle = null;
    target.customTitleValue = null;
    target.customUrlValue = null;
    target.promotionNameValue = null;
    target.promotionDayLimitValue = null;
    target.promotionClickBidValue = null;
    target.regionRecyclerview = null;
    target.imagesRecyclerview = null;
    target.clTitle = null;
    target.clUrl = null;
    target.clName = null;
    target.promotionName = null;
    target.tvReview = null;

    // Each of the ten stored views loses its listener, so none can reach the activity after
    // unbind.
    clTitleView.setOnClickListener(null);
    clTitleView = null;
    clUrlView.setOnClickListener(null);
    clUrlView = null;
    clNameView.setOnClickListener(null);
    clNameView = null;
    tvReviewView.setOnClickListener(null);
    tvReviewView = null;
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    clDayLimitView.setOnClickListener(null);
    clDayLimitView = null;
    clClickBidView.setOnClickListener(null);
    clClickBidView = null;
    regionTopView.setOnClickListener(null);
    regionTopView = null;
    imagesTopView.setOnClickListener(null);
    imagesTopView = null;
  }
}
