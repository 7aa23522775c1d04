package com.belviro.android.hmt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

/**
 * Binds the three text views of an integral cost row.
 */
public class IntegralCostAdapter$IntegralCostViewHolader_ViewBinding implements Unbinder {
  private IntegralCostAdapter.IntegralCostViewHolader target;

  public IntegralCostAdapter$IntegralCostViewHolader_ViewBinding(IntegralCostAdapter.IntegralCostViewHolader target, View source) {
    this.target = target;

    target.integralCostStatus = Utils.findRequiredViewAsType(source, R.id.integral_cost_status, "field 'integralCostStatus'", TextView.class);
    target.integralCostDate = Utils.findRequiredViewAsType(source, R.id.integral_cost_date, "field 'integralCostDate'", TextView.class);
    target.integralCostValue = Utils.findRequiredViewAsType(source, R.id.integral_cost_value, "field 'integralCostValue'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralCostAdapter.IntegralCostViewHolader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralCostStatus = null;
    target.integralCostDate = null;
    target.integralCostValue = null;
  }
}
