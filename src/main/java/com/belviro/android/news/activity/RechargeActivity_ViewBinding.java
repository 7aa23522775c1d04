/*
 * Connects RechargeActivity's layout views to its @BindView fields, and sends clicks on the back
 * icon, the recharge button and the prompt text to onViewClicked. The constructor binds the views
 * and installs the listeners, keeping its own reference to each clickable view. unbind nulls the
 * activity fields, detaches those listeners and throws if it is called again.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View viewIvBackCloud;

  private View viewTvPromptRecharge;

  private View viewBtnRecharge;

  /**
   * Searches from the window's decor view, so the content layout must already be set.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type stops binding with an exception that quotes this
    // description.
    view = Utils.findRequiredView(source, R.id.iv_back_cloud, "field 'ivBackCloud' and method 'onViewClicked'");
    target.ivBackCloud = Utils.castView(view, R.id.iv_back_cloud, "field 'ivBackCloud'", ImageView.class);
    viewIvBackCloud = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleCloud = Utils.findRequiredViewAsType(source, R.id.tv_title_cloud, "field 'tvTitleCloud'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    viewBtnRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numberRecharge = Utils.findRequiredViewAsType(source, R.id.number_recharge, "field 'numberRecharge'", TextView.class);
    target.accountRecharge = Utils.findRequiredViewAsType(source, R.id.account_recharge, "field 'accountRecharge'", TextView.class);
    target.alpayRecharge = Utils.findRequiredViewAsType(source, R.id.alpay_recharge, "field 'alpayRecharge'", TextView.class);
    // The prompt text has no activity field, so only the click binding is made, and the view is
    // held only here so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_prompt_recharge, "method 'onViewClicked'");
    viewTvPromptRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // Clearing target first makes any later unbind fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackCloud = null;
    target.tvTitleCloud = null;
    target.btnRecharge = null;
    target.numberRecharge = null;
    target.accountRecharge = null;
    target.alpayRecharge = null;

    // The prompt view's listener is removed here as well, even though the activity never held that
    // view.
    viewIvBackCloud.setOnClickListener(null);
    viewIvBackCloud = null;
    viewBtnRecharge.setOnClickListener(null);
    viewBtnRecharge = null;
    viewTvPromptRecharge.setOnClickListener(null);
    viewTvPromptRecharge = null;
  }
}
