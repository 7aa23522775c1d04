package com.belviro.android.common.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

/**
 * Binds ProfitAdapter.ProfitHolder's views (item_profit); each lookup throws if its id is missing
 * from the layout or the view has a different type.
 */
public class ProfitAdapter$ProfitHolder_ViewBinding implements Unbinder {
  private ProfitAdapter.ProfitHolder target;

  public ProfitAdapter$ProfitHolder_ViewBinding(ProfitAdapter.ProfitHolder target, View source) {
    this.target = target;

    target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
    target.mTvTagDivident = Utils.findRequiredViewAsType(source, R.id.tv_tag_divident, "field 'mTvTagDivident'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mRlyear = Utils.findRequiredViewAsType(source, R.id.rl_year, "field 'mRlyear'", RelativeLayout.class);
    target.mTvyear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvyear'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfitAdapter.ProfitHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProfit = null;
    target.mTvTagDivident = null;
    target.mTvDate = null;
    target.mRlyear = null;
    target.mTvyear = null;
  }
}
