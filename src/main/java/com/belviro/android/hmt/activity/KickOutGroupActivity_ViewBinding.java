/*
 * Assigns each view field of KickOutGroupActivity from the inflated layout by resource id,
 * checking the type of each one, and clears those fields again on unbind. The lookups are
 * required, so a layout that lacks any of these ids fails during binding rather than leaving a
 * null field.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class KickOutGroupActivity_ViewBinding implements Unbinder {
  private KickOutGroupActivity target;

  public KickOutGroupActivity_ViewBinding(KickOutGroupActivity target) {
    // Without an explicit root, the views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public KickOutGroupActivity_ViewBinding(KickOutGroupActivity target, View source) {
    this.target = target;

    target.topIvLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_left, "field 'topIvLeft'", ImageView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'topTv'", TextView.class);
    target.datilDataTop = Utils.findRequiredViewAsType(source, R.id.datil_data_top, "field 'datilDataTop'", LinearLayout.class);
    target.ivHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_headpic, "field 'ivHeadpic'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDealname = Utils.findRequiredViewAsType(source, R.id.tv_dealname, "field 'tvDealname'", TextView.class);
    target.btnApplyagain = Utils.findRequiredViewAsType(source, R.id.btn_applyagain, "field 'btnApplyagain'", Button.class);
    target.activityKickOutGroup = Utils.findRequiredViewAsType(source, R.id.activity_kick_out_group, "field 'activityKickOutGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KickOutGroupActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once the bindings are
    // released.
    target.topIvLeft = null;
    target.lyBack = null;
    target.topTv = null;
    target.datilDataTop = null;
    target.ivHeadpic = null;
    target.tvGroupName = null;
    target.tvRefuse = null;
    target.tvTime = null;
    target.tvDealname = null;
    target.btnApplyagain = null;
    target.activityKickOutGroup = null;
  }
}
