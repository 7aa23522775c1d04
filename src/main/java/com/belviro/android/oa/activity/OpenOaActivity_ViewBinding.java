/*
 * Binds OpenOaActivity's views by id into its fields. Four of them get debouncing click listeners
 * that all forward to onViewClicked. unbind reverses this by nulling the fields and detaching the
 * listeners.
 */
package com.belviro.android.oa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

/**
 * Provides Views to a {@link OpenOaActivity}
 */

public class OpenOaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private OpenOaActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewIvBackCloud;
  private View viewLlRechargeOpen;
  private View viewTvAgreementOpen;
  private View viewIvRightCloud;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set;
   * onCreate binds only after setContentView.
   */
  public OpenOaActivity_ViewBinding(OpenOaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenOaActivity_ViewBinding(final OpenOaActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is missing from the layout; the description names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_back_cloud, "field 'ivBackCloud' and method 'onViewClicked'");
    target.ivBackCloud = Utils.castView(view, R.id.iv_back_cloud, "field 'ivBackCloud'", ImageView.class);
    viewIvBackCloud = view;
    // DebouncingOnClickListener drops a click that closely follows another one, which blocks
    // double navigation or stacked dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are looked up and cast in one step.
    target.tvTitleCloud = Utils.findRequiredViewAsType(source, R.id.tv_title_cloud, "field 'tvTitleCloud'", TextView.class);
    target.etNameOpen = Utils.findRequiredViewAsType(source, R.id.et_name_open, "field 'etNameOpen'", EditText.class);
    target.tvMoneyOpen = Utils.findRequiredViewAsType(source, R.id.tv_money_open, "field 'tvMoneyOpen'", TextView.class);
    target.tvBalanceOpen = Utils.findRequiredViewAsType(source, R.id.tv_balance_open, "field 'tvBalanceOpen'", TextView.class);
    target.tvRechargeOpen = Utils.findRequiredViewAsType(source, R.id.tv_recharge_open, "field 'tvRechargeOpen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recharge_open, "field 'llRechargeOpen' and method 'onViewClicked'");
    target.llRechargeOpen = Utils.castView(view, R.id.ll_recharge_open, "field 'llRechargeOpen'", LinearLayout.class);
    viewLlRechargeOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExplainOpen = Utils.findRequiredViewAsType(source, R.id.tv_explain_open, "field 'tvExplainOpen'", TextView.class);
    target.cbOpen = Utils.findRequiredViewAsType(source, R.id.cb_open, "field 'cbOpen'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement_open, "field 'tvAgreementOpen' and method 'onViewClicked'");
    target.tvAgreementOpen = Utils.castView(view, R.id.tv_agreement_open, "field 'tvAgreementOpen'", TextView.class);
    viewTvAgreementOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btnOpen'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_right_cloud, "field 'ivRightCloud' and method 'onViewClicked'");
    target.ivRightCloud = Utils.castView(view, R.id.iv_right_cloud, "field 'ivRightCloud'", ImageView.class);
    viewIvRightCloud = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is already null. Fields are cleared before the listeners
   * are detached, so neither side keeps the other reachable.
   */
  @Override
  public void unbind() {
    OpenOaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackCloud = null;
    target.tvTitleCloud = null;
    target.etNameOpen = null;
    target.tvMoneyOpen = null;
    target.tvBalanceOpen = null;
    target.tvRechargeOpen = null;
    target.llRechargeOpen = null;
    target.tvExplainOpen = null;
    target.cbOpen = null;
    target.tvAgreementOpen = null;
    target.btnOpen = null;
    target.ivRightCloud = null;

    viewIvBackCloud.setOnClickListener(null);
    viewIvBackCloud = null;
    viewLlRechargeOpen.setOnClickListener(null);
    viewLlRechargeOpen = null;
    viewTvAgreementOpen.setOnClickListener(null);
    viewTvAgreementOpen = null;
    viewIvRightCloud.setOnClickListener(null);
    viewIvRightCloud = null;
  }
}
