package com.belviro.android.news.activity;

import android.view.View;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.belviro.android.news.view.MyCenteBottomView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class MyCenterNewActivity_ViewBinding implements Unbinder {
  private MyCenterNewActivity target;

  @UiThread
  public MyCenterNewActivity_ViewBinding(MyCenterNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCenterNewActivity_ViewBinding(MyCenterNewActivity target, View source) {
    this.target = target;

    target.ivPersonPic = Utils.findRequiredViewAsType(source, R.id.iv_person_pic, "field 'ivPersonPic'", ImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvAccountSay = Utils.findRequiredViewAsType(source, R.id.tv_account_say, "field 'tvAccountSay'", TextView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.ivSelfQcCode = Utils.findRequiredViewAsType(source, R.id.iv_self_qc_code, "field 'ivSelfQcCode'", ImageView.class);
    target.tvSelfTodayPoint = Utils.findRequiredViewAsType(source, R.id.tv_self_today_point, "field 'tvSelfTodayPoint'", TextView.class);
    target.rvSelfToday = Utils.findRequiredViewAsType(source, R.id.rv_self_today, "field 'rvSelfToday'", RelativeLayout.class);
    target.tvSelfAllPoint = Utils.findRequiredViewAsType(source, R.id.tv_self_all_point, "field 'tvSelfAllPoint'", TextView.class);
    target.rvSelfAll = Utils.findRequiredViewAsType(source, R.id.rv_self_all, "field 'rvSelfAll'", RelativeLayout.class);
    target.bottomButterfly = Utils.findRequiredViewAsType(source, R.id.bottom_butterfly, "field 'bottomButterfly'", MyCenteBottomView.class);
    target.bottomIot = Utils.findRequiredViewAsType(source, R.id.bottom_iot, "field 'bottomIot'", MyCenteBottomView.class);
    target.bottomCloud = Utils.findRequiredViewAsType(source, R.id.bottom_cloud, "field 'bottomCloud'", MyCenteBottomView.class);
    target.bottomRespect = Utils.findRequiredViewAsType(source, R.id.bottom_respect, "field 'bottomRespect'", MyCenteBottomView.class);
    target.ivHongli = Utils.findRequiredViewAsType(source, R.id.iv_hongli, "field 'ivHongli'", ImageView.class);
    target.recyclerViewMycenter = Utils.findRequiredViewAsType(source, R.id.recyclerView_mycenter, "field 'recyclerViewMycenter'", RecyclerView.class);
    target.ivMessageDot = Utils.findRequiredViewAsType(source, R.id.iv_message_dot, "field 'ivMessageDot'", ImageView.class);
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
    target.mTvChciStatus = Utils.findRequiredViewAsType(source, R.id.tvChciStatus, "field 'mTvChciStatus'", TextView.class);
    target.mExpiringSoon = Utils.findRequiredViewAsType(source, R.id.mExpiringSoon, "field 'mExpiringSoon'", TextView.class);
    target.mExpire = Utils.findRequiredViewAsType(source, R.id.mExpire, "field 'mExpire'", TextView.class);
    target.clSingIn = Utils.findRequiredViewAsType(source, R.id.cl_sing_in, "field 'clSingIn'", ConstraintLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
    target.llSingIn = Utils.findRequiredViewAsType(source, R.id.ll_sing_in, "field 'llSingIn'", LinearLayout.class);
    target.ivExample = Utils.findRequiredViewAsType(source, R.id.iv_example, "field 'ivExample'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPersonPic = null;
    target.tvPersonName = null;
    target.tvAccountSay = null;
    target.rlMore = null;
    target.ivSelfQcCode = null;
    target.tvSelfTodayPoint = null;
    target.rvSelfToday = null;
    target.tvSelfAllPoint = null;
    target.rvSelfAll = null;
    target.bottomButterfly = null;
    target.bottomIot = null;
    target.bottomCloud = null;
    target.bottomRespect = null;
    target.ivHongli = null;
    target.recyclerViewMycenter = null;
    target.ivMessageDot = null;
    target.ivGuide = null;
    target.mTvChciStatus = null;
    target.mExpiringSoon = null;
    target.mExpire = null;
    target.clSingIn = null;
    target.btnCancel = null;
    target.btnGo = null;
    target.llSingIn = null;
    target.ivExample = null;
  }
}
