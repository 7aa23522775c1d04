/*
 * Connects each view field of NewMycodeActivity to its view in the layout and clears them again.
 * The one-argument constructor searches the activity's whole window by using the decor view as the
 * root. unbind may run once per binding: it clears the stored target first, so a second call
 * throws.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class NewMycodeActivity_ViewBinding implements Unbinder {
  private NewMycodeActivity target;

  @UiThread
  public NewMycodeActivity_ViewBinding(NewMycodeActivity target) {
    // The decor view is the root of the whole window, so it must already hold the content view
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMycodeActivity_ViewBinding(NewMycodeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // a different type, so layout and field types must match.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // topLine is bound as a plain View, so no type check is made for it.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.ivHmCode = Utils.findRequiredViewAsType(source, R.id.iv_hm_code, "field 'ivHmCode'", ImageView.class);
    target.tvHm = Utils.findRequiredViewAsType(source, R.id.tv_hm, "field 'tvHm'", TextView.class);
    target.hmCode = Utils.findRequiredViewAsType(source, R.id.hm_code, "field 'hmCode'", ConstraintLayout.class);
    target.ivFirstPay = Utils.findRequiredViewAsType(source, R.id.iv_first_pay, "field 'ivFirstPay'", ImageView.class);
    target.ivAliCode = Utils.findRequiredViewAsType(source, R.id.iv_ali_code, "field 'ivAliCode'", ImageView.class);
    target.ali = Utils.findRequiredViewAsType(source, R.id.ali, "field 'ali'", LinearLayout.class);
    target.ivWxCode = Utils.findRequiredViewAsType(source, R.id.iv_wx_code, "field 'ivWxCode'", ImageView.class);
    target.wx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'wx'", LinearLayout.class);
    target.moreCode = Utils.findRequiredViewAsType(source, R.id.more_code, "field 'moreCode'", ConstraintLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMycodeActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    // Every field set in the constructor is nulled here, so touching any of them after unbind
    // gives a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.topLine = null;
    target.ivHmCode = null;
    target.tvHm = null;
    target.hmCode = null;
    target.ivFirstPay = null;
    target.ivAliCode = null;
    target.ali = null;
    target.ivWxCode = null;
    target.wx = null;
    target.moreCode = null;
    target.ivIcon = null;
    target.tvAddress = null;
  }
}
