/*
 * Connects PayPassWordSetActivity's view fields to the views of its layout by resource id, and
 * routes clicks on the set-password button and the forgot-password row to its onClick. The
 * required lookups fail with an exception naming the field if the layout lacks an id. unbind
 * reverses this: it nulls the fields, removes both listeners and can be run only once.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.belviro.android.common.view.MyTitleBar;
import com.belviro.android.hmt.view.PayPwdEditText;

public class PayPassWordSetActivity_ViewBinding implements Unbinder {
  private PayPassWordSetActivity target;

  private View btnSetPassView;
  private View llPassForgetView;

  public PayPassWordSetActivity_ViewBinding(PayPassWordSetActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PayPassWordSetActivity_ViewBinding(final PayPassWordSetActivity target, View source) {
    this.target = target;

    View view;
    target.ppePwd = Utils.findRequiredViewAsType(source, R.id.ppe_pwd, "field 'ppePwd'", PayPwdEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_set_pass, "field 'btnSetPass' and method 'onClick'");
    target.btnSetPass = Utils.castView(view, R.id.btn_set_pass, "field 'btnSetPass'", Button.class);
    // Kept so unbind can remove the listener from this view.
    btnSetPassView = view;
    // The debouncing listener drops clicks that follow too quickly after one already being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.my_titleBar, "field 'myTitleBar'", MyTitleBar.class);
    target.tvPayPassHint = Utils.findRequiredViewAsType(source, R.id.tv_pay_pass_hint, "field 'tvPayPassHint'", TextView.class);
    target.lrNoBindView = Utils.findRequiredViewAsType(source, R.id.lr_no_bind, "field 'lrNoBindView'", RelativeLayout.class);
    target.tvHintPass = Utils.findRequiredViewAsType(source, R.id.tv_hint_pass, "field 'tvHintPass'", TextView.class);
    target.llPassNotSame = Utils.findRequiredViewAsType(source, R.id.ll_pass_not_same, "field 'llPassNotSame'", LinearLayout.class);
    target.lrSetPass = Utils.findRequiredViewAsType(source, R.id.lr_set_pass, "field 'lrSetPass'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pass_forget, "field 'llPassForget' and method 'onClick'");
    target.llPassForget = Utils.castView(view, R.id.ll_pass_forget, "field 'llPassForget'", LinearLayout.class);
    llPassForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayPassWordSetActivity target = this.target;
    // A second unbind finds target already null and throws, making repeated unbinding an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ppePwd = null;
    target.btnSetPass = null;
    target.myTitleBar = null;
    target.tvPayPassHint = null;
    target.lrNoBindView = null;
    target.tvHintPass = null;
    target.llPassNotSame = null;
    target.lrSetPass = null;
    target.llPassForget = null;

    // Removing the listeners drops their references to the activity, which they hold through
    // target.
    btnSetPassView.setOnClickListener(null);
    btnSetPassView = null;
    llPassForgetView.setOnClickListener(null);
    llPassForgetView = null;
  }
}
