// Generated code from Butter Knife. Do not modify!
package com.belviro.collect_library.oa.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belviro.collect_library.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class DailyDetailActivity_ViewBinding implements Unbinder {
  private DailyDetailActivity target;

  @UiThread
  public DailyDetailActivity_ViewBinding(DailyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyDetailActivity_ViewBinding(DailyDetailActivity target, View source) {
    this.target = target;

    target.ivHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_headpic, "field 'ivHeadpic'", ImageView.class);
    target.rlDetailOtherlog = Utils.findRequiredViewAsType(source, R.id.rl_detail_otherlog, "field 'rlDetailOtherlog'", RelativeLayout.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvUrl = Utils.findRequiredViewAsType(source, R.id.rv_url, "field 'rvUrl'", RecyclerView.class);
    target.rvLog = Utils.findRequiredViewAsType(source, R.id.rv_log, "field 'rvLog'", RecyclerView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.rlSendName = Utils.findRequiredViewAsType(source, R.id.rl_send_name, "field 'rlSendName'", RelativeLayout.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tvCurrentTask = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tvCurrentTask'", TextView.class);
    target.tvTodayFinish = Utils.findRequiredViewAsType(source, R.id.tv_todayfinish, "field 'tvTodayFinish'", TextView.class);
    target.tvNoFinish = Utils.findRequiredViewAsType(source, R.id.tv_nofinish, "field 'tvNoFinish'", TextView.class);
    target.tvNextPlan = Utils.findRequiredViewAsType(source, R.id.tv_nextplan, "field 'tvNextPlan'", TextView.class);
    target.tvNeedHelp = Utils.findRequiredViewAsType(source, R.id.tv_needhelp, "field 'tvNeedHelp'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_sendname, "field 'tvSendName'", TextView.class);
    target.tagTodayFinish = Utils.findRequiredViewAsType(source, R.id.tag_todayfinish, "field 'tagTodayFinish'", TextView.class);
    target.tagNoFinish = Utils.findRequiredViewAsType(source, R.id.tag_nofinish, "field 'tagNoFinish'", TextView.class);
    target.tagNextPlan = Utils.findRequiredViewAsType(source, R.id.tag_nextplan, "field 'tagNextPlan'", TextView.class);
    target.tagNeedHelp = Utils.findRequiredViewAsType(source, R.id.tag_needhelp, "field 'tagNeedHelp'", TextView.class);
    target.rlNeedHelp = Utils.findRequiredViewAsType(source, R.id.rl_need_help, "field 'rlNeedHelp'", RelativeLayout.class);
    target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
    target.rvScores = Utils.findRequiredViewAsType(source, R.id.rv_scores, "field 'rvScores'", RecyclerView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadpic = null;
    target.rlDetailOtherlog = null;
    target.ivMsg = null;
    target.tvName = null;
    target.tvTime = null;
    target.rvUrl = null;
    target.rvLog = null;
    target.line1 = null;
    target.rlSendName = null;
    target.line2 = null;
    target.tvCurrentTask = null;
    target.tvTodayFinish = null;
    target.tvNoFinish = null;
    target.tvNextPlan = null;
    target.tvNeedHelp = null;
    target.tvSendName = null;
    target.tagTodayFinish = null;
    target.tagNoFinish = null;
    target.tagNextPlan = null;
    target.tagNeedHelp = null;
    target.rlNeedHelp = null;
    target.rlScore = null;
    target.rvScores = null;
    target.tvTotalScore = null;
  }
}
