/*
 * Binds PunchResultActivity's layout views into its fields. Clicks from the supplementary-card
 * text, the back container and the right icon are routed to the activity's onViewClicked through
 * debounced listeners. Each clickable view is kept here so unbind can detach its listener. Unbind
 * runs once, clears the ten view fields and the three listeners, and throws if called again.
 */
package com.belviro.collect_library.oa.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belviro.collect_library.R;

public class PunchResultActivity_ViewBinding implements Unbinder {
  private PunchResultActivity target;

  private View tvCardSupplyView;

  private View mLlBackView;

  private View mIvRightView;

  /**
   * Searching from the decor view requires the content view to be set already; otherwise the
   * required lookups throw.
   */
  public PunchResultActivity_ViewBinding(PunchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PunchResultActivity_ViewBinding(final PunchResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.ivPunchResult = Utils.findRequiredViewAsType(source, R.id.iv_punch_result, "field 'ivPunchResult'", ImageView.class);
    target.tvPunchResult = Utils.findRequiredViewAsType(source, R.id.tv_punch_result, "field 'tvPunchResult'", TextView.class);
    target.tvHintTime = Utils.findRequiredViewAsType(source, R.id.tv_hint_time, "field 'tvHintTime'", TextView.class);
    target.tvHintLocation = Utils.findRequiredViewAsType(source, R.id.tv_hint_location, "field 'tvHintLocation'", TextView.class);
    target.tvPunchSuccessLocation = Utils.findRequiredViewAsType(source, R.id.tv_punch_success_location, "field 'tvPunchSuccessLocation'", TextView.class);
    target.tvPunchSuccessTime = Utils.findRequiredViewAsType(source, R.id.tv_punch_success_time, "field 'tvPunchSuccessTime'", TextView.class);
    target.rlPunchSuccessInfo = Utils.findRequiredViewAsType(source, R.id.rl_punch_success_info, "field 'rlPunchSuccessInfo'", RelativeLayout.class);
    // tvCardSupply needs both a field and a listener, so the untyped lookup is cast separately.
    // The activity later makes this field visible for late punches.
    view = Utils.findRequiredView(source, R.id.tv_card_supply, "field 'tvCardSupply' and method 'onViewClicked'");
    target.tvCardSupply = Utils.castView(view, R.id.tv_card_supply, "field 'tvCardSupply'", TextView.class);
    tvCardSupplyView = view;
    // The debounced listener lets only the first of several rapid taps reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityPunchSuccess = Utils.findRequiredViewAsType(source, R.id.activity_punch_success, "field 'activityPunchSuccess'", RelativeLayout.class);
    // The back container and right icon have no activity fields, only click handling, so their
    // views are held solely in this binding.
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    mLlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvRight, "method 'onViewClicked'");
    mIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PunchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check above.
    this.target = null;

    target.mTvTitle = null;
    target.ivPunchResult = null;
    target.tvPunchResult = null;
    target.tvHintTime = null;
    target.tvHintLocation = null;
    target.tvPunchSuccessLocation = null;
    target.tvPunchSuccessTime = null;
    target.rlPunchSuccessInfo = null;
    target.tvCardSupply = null;
    target.activityPunchSuccess = null;

    // Each listener captures the activity, so all three are detached to stop the views from
    // keeping it reachable.
    tvCardSupplyView.setOnClickListener(null);
    tvCardSupplyView = null;
    mLlBackView.setOnClickListener(null);
    mLlBackView = null;
    mIvRightView.setOnClickListener(null);
    mIvRightView = null;
  }
}
