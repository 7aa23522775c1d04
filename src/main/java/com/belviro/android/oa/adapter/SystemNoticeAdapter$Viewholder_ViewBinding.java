/*
 * Binds the eighteen view fields of SystemNoticeAdapter.Viewholder to views found by resource id
 * inside one inflated row, and clears them again on unbind. The constructor fills the fields, and
 * unbind may run only once after it, because the stored target reference also serves as the bound
 * or unbound flag.
 */
package com.belviro.android.oa.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class SystemNoticeAdapter$Viewholder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. Unbind sets it to null, so a non-null value means the
   * bindings are still live.
   */
  private SystemNoticeAdapter.Viewholder target;

  /**
   * Receives the holder and the row's root view. Each lookup below searches the hierarchy under
   * source for one id and casts the view it finds to the given class.
   */
  public SystemNoticeAdapter$Viewholder_ViewBinding(SystemNoticeAdapter.Viewholder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // the layout or the view has another type. Every id here must therefore exist in the inflated
    // row layout.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tvReceive, "field 'tvReceive'", TextView.class);
    target.readState = Utils.findRequiredViewAsType(source, R.id.readState, "field 'readState'", TextView.class);
    target.rlShowAll = Utils.findRequiredViewAsType(source, R.id.rl_bottom_show_all, "field 'rlShowAll'", RelativeLayout.class);
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    target.tvJump = Utils.findRequiredViewAsType(source, R.id.tv_bottom_jump, "field 'tvJump'", TextView.class);
    target.mLi = Utils.findRequiredViewAsType(source, R.id.mLi, "field 'mLi'", LinearLayout.class);
    target.mCl = Utils.findRequiredViewAsType(source, R.id.mCl, "field 'mCl'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.mTvTitle1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.mTvTitle2, "field 'mTvTitle2'", TextView.class);
    target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.mTvTitle3, "field 'mTvTitle3'", TextView.class);
    target.mLi1 = Utils.findRequiredViewAsType(source, R.id.mLi1, "field 'mLi1'", LinearLayout.class);
    target.mReject = Utils.findRequiredViewAsType(source, R.id.mReject, "field 'mReject'", TextView.class);
    target.mAdopt = Utils.findRequiredViewAsType(source, R.id.mAdopt, "field 'mAdopt'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemNoticeAdapter.Viewholder target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to the row's views, so they can no
    // longer be reached through it after unbinding.
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvReceive = null;
    target.readState = null;
    target.rlShowAll = null;
    target.tvShowAll = null;
    target.tvJump = null;
    target.mLi = null;
    target.mCl = null;
    target.mTvTitle = null;
    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mTvTitle3 = null;
    target.mLi1 = null;
    target.mReject = null;
    target.mAdopt = null;
    target.mTvTime = null;
  }
}
