// Generated code from Butter Knife. Do not modify!
package com.belviro.collect_library.oa.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belviro.collect_library.R;
import com.belviro.collect_library.oa.view.wadget.HmCFlowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class WriteDailyActivity_ViewBinding implements Unbinder {
  private WriteDailyActivity target;

  @UiThread
  public WriteDailyActivity_ViewBinding(WriteDailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteDailyActivity_ViewBinding(WriteDailyActivity target, View source) {
    this.target = target;

    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.topIvLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_left, "field 'topIvLeft'", ImageView.class);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'topTv'", TextView.class);
    target.ivAddurl = Utils.findRequiredViewAsType(source, R.id.iv_addurl, "field 'ivAddurl'", ImageView.class);
    target.flUrl = Utils.findRequiredViewAsType(source, R.id.fl_url, "field 'flUrl'", HmCFlowLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back_back, "field 'tvBack'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvAddlog = Utils.findRequiredViewAsType(source, R.id.tv_add_person, "field 'tvAddlog'", TextView.class);
    target.tvNextPlan = Utils.findRequiredViewAsType(source, R.id.tv_next_plan, "field 'tvNextPlan'", TextView.class);
    target.tvNeedHelp = Utils.findRequiredViewAsType(source, R.id.tv_need_help, "field 'tvNeedHelp'", TextView.class);
    target.rvAddperson = Utils.findRequiredViewAsType(source, R.id.rv_addperson, "field 'rvAddperson'", RecyclerView.class);
    target.rvAddlog = Utils.findRequiredViewAsType(source, R.id.rv_addlog, "field 'rvAddlog'", RecyclerView.class);
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    target.tvTodayComplete = Utils.findRequiredViewAsType(source, R.id.tv_today_complete, "field 'tvTodayComplete'", TextView.class);
    target.tvTodayUnfinished = Utils.findRequiredViewAsType(source, R.id.tv_today_unfinished, "field 'tvTodayUnfinished'", TextView.class);
    target.etTodayComplete = Utils.findRequiredViewAsType(source, R.id.et_today_complete, "field 'etTodayComplete'", EditText.class);
    target.etTodayUnfinished = Utils.findRequiredViewAsType(source, R.id.et_today_unfinished, "field 'etTodayUnfinished'", EditText.class);
    target.etNextPlan = Utils.findRequiredViewAsType(source, R.id.et_next_plan, "field 'etNextPlan'", EditText.class);
    target.etNeedHelp = Utils.findRequiredViewAsType(source, R.id.et_need_help, "field 'etNeedHelp'", EditText.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mTimeLayout'", LinearLayout.class);
    target.mSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'mSelectTime'", TextView.class);
    target.mTopLine = Utils.findRequiredView(source, R.id.top_line, "field 'mTopLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteDailyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyBack = null;
    target.topIvLeft = null;
    target.topTv = null;
    target.ivAddurl = null;
    target.flUrl = null;
    target.tvBack = null;
    target.btnSubmit = null;
    target.tvAddlog = null;
    target.tvNextPlan = null;
    target.tvNeedHelp = null;
    target.rvAddperson = null;
    target.rvAddlog = null;
    target.llHelp = null;
    target.tvTodayComplete = null;
    target.tvTodayUnfinished = null;
    target.etTodayComplete = null;
    target.etTodayUnfinished = null;
    target.etNextPlan = null;
    target.etNeedHelp = null;
    target.mTimeLayout = null;
    target.mSelectTime = null;
    target.mTopLine = null;
  }
}
