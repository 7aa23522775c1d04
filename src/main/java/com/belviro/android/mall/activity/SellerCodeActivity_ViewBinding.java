/*
 * Binds SellerCodeActivity's annotated fields to views by id and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the root to search. Each required
 * lookup fails at bind time when the id is missing or the view has a different type, and the field
 * name in the message identifies which one.
 */
package com.belviro.android.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class SellerCodeActivity_ViewBinding implements Unbinder {
  private SellerCodeActivity target;

  public SellerCodeActivity_ViewBinding(SellerCodeActivity target) {
    // Needs the activity's content already set so the decor view contains these ids.
    this(target, target.getWindow().getDecorView());
  }

  public SellerCodeActivity_ViewBinding(SellerCodeActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.ivHongmengCode = Utils.findRequiredViewAsType(source, R.id.iv_hongmeng_code, "field 'ivHongmengCode'", ImageView.class);
    target.tvHongmeng = Utils.findRequiredViewAsType(source, R.id.tv_hongmeng, "field 'tvHongmeng'", TextView.class);
    target.ivAliCode = Utils.findRequiredViewAsType(source, R.id.iv_ali_code, "field 'ivAliCode'", ImageView.class);
    target.ivAliCodeAdd = Utils.findRequiredViewAsType(source, R.id.iv_ali_code_add, "field 'ivAliCodeAdd'", ImageView.class);
    target.ivAliCodeDelete = Utils.findRequiredViewAsType(source, R.id.iv_ali_code_delete, "field 'ivAliCodeDelete'", ImageView.class);
    target.ivWxCode = Utils.findRequiredViewAsType(source, R.id.iv_wx_code, "field 'ivWxCode'", ImageView.class);
    target.ivWxCodeAdd = Utils.findRequiredViewAsType(source, R.id.iv_wx_code_add, "field 'ivWxCodeAdd'", ImageView.class);
    target.ivWxCodeDelete = Utils.findRequiredViewAsType(source, R.id.iv_wx_code_delete, "field 'ivWxCodeDelete'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SellerCodeActivity target = this.target;
    // A second unbind throws; target is cleared first so the fields below are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the views so the binding no longer holds them after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.topLine = null;
    target.ivHongmengCode = null;
    target.tvHongmeng = null;
    target.ivAliCode = null;
    target.ivAliCodeAdd = null;
    target.ivAliCodeDelete = null;
    target.ivWxCode = null;
    target.ivWxCodeAdd = null;
    target.ivWxCodeDelete = null;
    target.ivRight = null;
    target.nestedScrollView = null;
  }
}
