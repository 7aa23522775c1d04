/*
 * Binds the views of one work-notice row into its holder and later detaches them. The constructor
 * looks up each view in the inflated row by resource id and stores it on the holder; a missing
 * view, or one of the wrong type, makes the lookup throw with the field's name in the message.
 * unbind clears its own holder reference first and then nulls every view field.
 */
package com.belviro.android.hmt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class WorkNoticeAdapter$WorkNoticeHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private WorkNoticeAdapter.WorkNoticeHolder target;

  public WorkNoticeAdapter$WorkNoticeHolder_ViewBinding(WorkNoticeAdapter.WorkNoticeHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // ivLine is fetched as a plain View, so no type check is made for it.
    target.ivLine = Utils.findRequiredView(source, R.id.iv_line, "field 'ivLine'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivIsRead = Utils.findRequiredViewAsType(source, R.id.iv_isRead, "field 'ivIsRead'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WorkNoticeAdapter.WorkNoticeHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvType = null;
    target.ivLine = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivIsRead = null;
    target.rlContent = null;
  }
}
