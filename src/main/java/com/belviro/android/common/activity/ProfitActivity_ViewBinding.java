/*
 * Binds ProfitActivity's seven view fields to views in its layout and clears them again, as a
 * butterknife Unbinder. The one-argument constructor searches the activity window's decor view.
 * The two-argument constructor looks up each id under the given source view, and
 * Utils.findRequiredViewAsType throws if an id is missing or is not of the given class. unbind
 * then nulls each field, so the activity stops holding those views.
 */
package com.belviro.android.common.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ProfitActivity_ViewBinding implements Unbinder {
  private ProfitActivity target;

  public ProfitActivity_ViewBinding(ProfitActivity target) {
    // The decor view is the window's top-level view, so any id in the activity's content layout is
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public ProfitActivity_ViewBinding(ProfitActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvCalendar = Utils.findRequiredViewAsType(source, R.id.iv_calendar, "field 'mIvCalendar'", ImageButton.class);
    target.mTvTotalProfit = Utils.findRequiredViewAsType(source, R.id.tv_total_profit, "field 'mTvTotalProfit'", TextView.class);
    target.mRlProfitTop = Utils.findRequiredViewAsType(source, R.id.rl_profit_top, "field 'mRlProfitTop'", RelativeLayout.class);
    target.mActivityProfit = Utils.findRequiredViewAsType(source, R.id.activity_profit, "field 'mActivityProfit'", RelativeLayout.class);
    target.mRlEmptyview = Utils.findRequiredViewAsType(source, R.id.rl_emptyview, "field 'mRlEmptyview'", RelativeLayout.class);
    target.mRv_profit = Utils.findRequiredViewAsType(source, R.id.rv_profit, "field 'mRv_profit'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfitActivity target = this.target;
    // The target is cleared before the fields, so a second unbind finds null here and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvCalendar = null;
    target.mTvTotalProfit = null;
    target.mRlProfitTop = null;
    target.mActivityProfit = null;
    target.mRlEmptyview = null;
    target.mRv_profit = null;
  }
}
