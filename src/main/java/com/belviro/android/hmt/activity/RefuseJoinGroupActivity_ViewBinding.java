/*
 * Fills the eleven @BindView fields of RefuseJoinGroupActivity by finding each id under a root
 * view and casting it to the declared type, and clears them on unbind. The one-argument
 * constructor takes the activity window's decor view as that root, so it must be called only after
 * setContentView has populated the window. Each lookup stops with an error naming the quoted field
 * when an id is missing or has the wrong view type.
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

public class RefuseJoinGroupActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private RefuseJoinGroupActivity target;

  public RefuseJoinGroupActivity_ViewBinding(RefuseJoinGroupActivity target) {
    // The decor view contains the whole content layout, so every id below is searched within it.
    this(target, target.getWindow().getDecorView());
  }

  public RefuseJoinGroupActivity_ViewBinding(RefuseJoinGroupActivity target, View source) {
    this.target = target;

    // Each quoted field name appears only in the error raised when the lookup or type check fails.
    target.topIvLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_left, "field 'topIvLeft'", ImageView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'topTv'", TextView.class);
    target.datilDataTop = Utils.findRequiredViewAsType(source, R.id.datil_data_top, "field 'datilDataTop'", LinearLayout.class);
    target.ivHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_headpic, "field 'ivHeadpic'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.activityRefuseJoinGroup = Utils.findRequiredViewAsType(source, R.id.activity_refuse_join_group, "field 'activityRefuseJoinGroup'", LinearLayout.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
    target.tvDealname = Utils.findRequiredViewAsType(source, R.id.tv_dealname, "field 'tvDealname'", TextView.class);
    // btnApplyagain must be a Button in the layout, unlike the TextView and LinearLayout fields
    // above.
    target.btnApplyagain = Utils.findRequiredViewAsType(source, R.id.btn_applyagain, "field 'btnApplyagain'", Button.class);
  }

  @Override
  public void unbind() {
    RefuseJoinGroupActivity target = this.target;
    // Calling unbind twice throws IllegalStateException rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling every field lets the views be released while the activity object itself lives on.
    target.topIvLeft = null;
    target.lyBack = null;
    target.topTv = null;
    target.datilDataTop = null;
    target.ivHeadpic = null;
    target.tvGroupName = null;
    target.tvRefuse = null;
    target.activityRefuseJoinGroup = null;
    target.tvRefuseReason = null;
    target.tvDealname = null;
    target.btnApplyagain = null;
  }
}
