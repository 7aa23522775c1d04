/*
 * Wires the views of one FirstPayNoticeAdapter list row into the fields of its ViewHolder, and
 * clears them again. The constructor looks up each view in the inflated row by its id and stores
 * it on the holder. unbind nulls the same seventeen fields. It may run only once per binding,
 * because a second call finds the target already cleared and throws.
 */
package com.belviro.android.hmt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class FirstPayNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor, and unbind uses its null state to
   * detect a repeated call.
   */
  private FirstPayNoticeAdapter.ViewHolder target;

  public FirstPayNoticeAdapter$ViewHolder_ViewBinding(FirstPayNoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id, or if the view is not of the given
    // class. The quoted text names the field in that error message.
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitleTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'tvHide'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvFirstKey = Utils.findRequiredViewAsType(source, R.id.tv_first_key, "field 'tvFirstKey'", TextView.class);
    target.tvFirstValue = Utils.findRequiredViewAsType(source, R.id.tv_first_value, "field 'tvFirstValue'", TextView.class);
    // The row containers are bound alongside their text views, so the adapter can hide or show a
    // whole key/value line at once.
    target.llTextFirst = Utils.findRequiredViewAsType(source, R.id.ll_text_first, "field 'llTextFirst'", LinearLayout.class);
    target.tvSecondKey = Utils.findRequiredViewAsType(source, R.id.tv_second_key, "field 'tvSecondKey'", TextView.class);
    target.tvSecondValue = Utils.findRequiredViewAsType(source, R.id.tv_second_value, "field 'tvSecondValue'", TextView.class);
    target.llTextSecond = Utils.findRequiredViewAsType(source, R.id.ll_text_second, "field 'llTextSecond'", LinearLayout.class);
    target.tvThirdKey = Utils.findRequiredViewAsType(source, R.id.tv_third_key, "field 'tvThirdKey'", TextView.class);
    target.tvThirdValue = Utils.findRequiredViewAsType(source, R.id.tv_third_value, "field 'tvThirdValue'", TextView.class);
    target.llTextThird = Utils.findRequiredViewAsType(source, R.id.ll_text_third, "field 'llTextThird'", LinearLayout.class);
    target.tvFourthKey = Utils.findRequiredViewAsType(source, R.id.tv_fourth_key, "field 'tvFourthKey'", TextView.class);
    target.tvFourthValue = Utils.findRequiredViewAsType(source, R.id.tv_fourth_value, "field 'tvFourthValue'", TextView.class);
    target.llTextFourth = Utils.findRequiredViewAsType(source, R.id.ll_text_fourth, "field 'llTextFourth'", LinearLayout.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FirstPayNoticeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails at the check above
    // instead of nulling the fields twice.
    this.target = null;

    // Dropping the view references means the holder no longer keeps the row's views reachable
    // after unbinding.
    target.tvTitleTime = null;
    target.tvTitle = null;
    target.tvHide = null;
    target.tvMoney = null;
    target.tvFirstKey = null;
    target.tvFirstValue = null;
    target.llTextFirst = null;
    target.tvSecondKey = null;
    target.tvSecondValue = null;
    target.llTextSecond = null;
    target.tvThirdKey = null;
    target.tvThirdValue = null;
    target.llTextThird = null;
    target.tvFourthKey = null;
    target.tvFourthValue = null;
    target.llTextFourth = null;
    target.llMoney = null;
  }
}
