/*
 * Wires the five views of one notice row to the fields of GovernmonetAffairsAdapter.Viewholder,
 * and later releases them. The constructor looks up each view by id in the row and casts it to its
 * expected type. unbind nulls the same fields and can succeed only once per binding.
 */
package com.belviro.android.hmt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class GovernmonetAffairsAdapter$Viewholder_ViewBinding implements Unbinder {
  private GovernmonetAffairsAdapter.Viewholder target;

  public GovernmonetAffairsAdapter$Viewholder_ViewBinding(GovernmonetAffairsAdapter.Viewholder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // row. Every id listed here must therefore exist in the inflated layout.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivIsRead = Utils.findRequiredViewAsType(source, R.id.iv_isRead, "field 'ivIsRead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GovernmonetAffairsAdapter.Viewholder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivIsRead = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.llContent = null;
  }
}
