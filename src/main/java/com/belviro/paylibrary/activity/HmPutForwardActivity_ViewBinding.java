package com.belviro.paylibrary.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belviro.paylibrary.R;

/**
 * Binds the views of hm_activity_put_forward.
 */
public class HmPutForwardActivity_ViewBinding implements Unbinder {
  private HmPutForwardActivity target;

  public HmPutForwardActivity_ViewBinding(HmPutForwardActivity target, View source) {
    this.target = target;

    target.hmIvBack = Utils.findRequiredViewAsType(source, R.id.hm_iv_back, "field 'hmIvBack'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.hmPayBank = Utils.findRequiredViewAsType(source, R.id.hm_pay_bank, "field 'hmPayBank'", ConstraintLayout.class);
    target.hmAddBank = Utils.findRequiredViewAsType(source, R.id.hm_add_bank, "field 'hmAddBank'", ConstraintLayout.class);
    target.hmTvBank = Utils.findRequiredViewAsType(source, R.id.hm_tv_bank, "field 'hmTvBank'", TextView.class);
    target.hmEtMoney = Utils.findRequiredViewAsType(source, R.id.hm_et_money, "field 'hmEtMoney'", EditText.class);
    target.hmIvDelete = Utils.findRequiredViewAsType(source, R.id.hm_iv_delete, "field 'hmIvDelete'", ImageView.class);
    target.hmTvForward = Utils.findRequiredViewAsType(source, R.id.hm_tv_forward, "field 'hmTvForward'", Button.class);
    target.hmTvBrance = Utils.findRequiredViewAsType(source, R.id.hm_tv_brance, "field 'hmTvBrance'", TextView.class);
    target.hm_tv_more = Utils.findRequiredViewAsType(source, R.id.hm_tv_more, "field 'hm_tv_more'", TextView.class);
    target.hmTvWarn = Utils.findRequiredViewAsType(source, R.id.hm_tv_warn, "field 'hmTvWarn'", TextView.class);
  }

  @Override
  public void unbind() {
    HmPutForwardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hmIvBack = null;
    target.ivRight = null;
    target.tvTitle = null;
    target.hmPayBank = null;
    target.hmAddBank = null;
    target.hmTvBank = null;
    target.hmEtMoney = null;
    target.hmIvDelete = null;
    target.hmTvForward = null;
    target.hmTvBrance = null;
    target.hm_tv_more = null;
    target.hmTvWarn = null;
  }
}
