package com.belviro.android.hmt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

/**
 * Binds the two text views of an integral gain row.
 */
public class IntegralGainAdapter$IntegralGainHolder_ViewBinding implements Unbinder {
  private IntegralGainAdapter.IntegralGainHolder target;

  public IntegralGainAdapter$IntegralGainHolder_ViewBinding(IntegralGainAdapter.IntegralGainHolder target, View source) {
    this.target = target;

    target.integralGainDate = Utils.findRequiredViewAsType(source, R.id.integral_gain_date, "field 'integralGainDate'", TextView.class);
    target.integralGainValue = Utils.findRequiredViewAsType(source, R.id.integral_gain_value, "field 'integralGainValue'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralGainAdapter.IntegralGainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralGainDate = null;
    target.integralGainValue = null;
  }
}
