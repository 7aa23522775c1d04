/*
 * Butter Knife binding for PayQcCodeActivity. The constructor looks up each annotated view under
 * the source view and stores it in the activity's fields. It also routes clicks on the back,
 * set-money and save views to the activity's onClick. unbind reverses this by nulling the fields
 * and removing the three click listeners.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class PayQcCodeActivity_ViewBinding implements Unbinder {
  private PayQcCodeActivity target;

  private View view7f0a0dcf;

  private View view7f0a292a;

  private View view7f0a28e7;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public PayQcCodeActivity_ViewBinding(PayQcCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires the view to exist and to have the named type; otherwise Butter Knife
   * throws an exception quoting the field description.
   */
  public PayQcCodeActivity_ViewBinding(final PayQcCodeActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvQcMoney = Utils.findRequiredViewAsType(source, R.id.tv_qc_money, "field 'tvQcMoney'", TextView.class);
    target.llQcMoney = Utils.findRequiredViewAsType(source, R.id.ll_qc_money, "field 'llQcMoney'", LinearLayout.class);
    target.ivPayCode = Utils.findRequiredViewAsType(source, R.id.iv_pay_code, "field 'ivPayCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clickable views are kept here so unbind can remove their listeners.
    view7f0a0dcf = view;
    // The debouncing listener ignores clicks that arrive before the main thread has re-enabled it
    // after the previous click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_money, "field 'tvSetMoney' and method 'onClick'");
    target.tvSetMoney = Utils.castView(view, R.id.tv_set_money, "field 'tvSetMoney'", TextView.class);
    view7f0a292a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_img, "field 'tvSaveImg' and method 'onClick'");
    target.tvSaveImg = Utils.castView(view, R.id.tv_save_img, "field 'tvSaveImg'", TextView.class);
    view7f0a28e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayQcCodeActivity target = this.target;
    // A second unbind fails with IllegalStateException, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvQcMoney = null;
    target.llQcMoney = null;
    target.ivPayCode = null;
    target.ivBack = null;
    target.tvSetMoney = null;
    target.tvSaveImg = null;

    view7f0a0dcf.setOnClickListener(null);
    view7f0a0dcf = null;
    view7f0a292a.setOnClickListener(null);
    view7f0a292a = null;
    view7f0a28e7.setOnClickListener(null);
    view7f0a28e7 = null;
  }
}
