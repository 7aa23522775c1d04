package com.belviro.paylibrary.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.belviro.paylibrary.widget.HmPayPwdEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belviro.paylibrary.R;

/**
 * Binds the seven views of HmSetPassWordActivity from hm_activity_set_pass_word.
 */
public class HmSetPassWordActivity_ViewBinding implements Unbinder {
  private HmSetPassWordActivity target;

  public HmSetPassWordActivity_ViewBinding(HmSetPassWordActivity target, View source) {
    this.target = target;

    target.hmIvPassBack = Utils.findRequiredViewAsType(source, R.id.hm_iv_pass_back, "field 'hmIvPassBack'", ImageView.class);
    target.hmRlSetPass = Utils.findRequiredViewAsType(source, R.id.hm_rl_set_pass, "field 'hmRlSetPass'", RelativeLayout.class);
    target.hmTvPayPassHint = Utils.findRequiredViewAsType(source, R.id.hm_tv_pay_pass_hint, "field 'hmTvPayPassHint'", TextView.class);
    target.hmPpe = Utils.findRequiredViewAsType(source, R.id.hm_ppe, "field 'hmPpe'", HmPayPwdEditText.class);
    target.hmBtnSet = Utils.findRequiredViewAsType(source, R.id.hm_btn_set, "field 'hmBtnSet'", Button.class);
    target.hmRlPhoneNoBind = Utils.findRequiredViewAsType(source, R.id.hm_rl_phone_no_bind, "field 'hmRlPhoneNoBind'", RelativeLayout.class);
    target.hmTvPassTitle = Utils.findRequiredViewAsType(source, R.id.hm_tv_pass_title, "field 'hmTvPassTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HmSetPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hmIvPassBack = null;
    target.hmRlSetPass = null;
    target.hmTvPayPassHint = null;
    target.hmPpe = null;
    target.hmBtnSet = null;
    target.hmRlPhoneNoBind = null;
    target.hmTvPassTitle = null;
  }
}
