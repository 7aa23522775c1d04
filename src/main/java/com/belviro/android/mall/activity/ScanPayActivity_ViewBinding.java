/*
 * Binds the six views of ScanPayActivity's layout into its fields and clears them again on unbind;
 * no click listeners are attached here.
 */
package com.belviro.android.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.belviro.android.news.view.NoMenuEditText;

public class ScanPayActivity_ViewBinding implements Unbinder {
  private ScanPayActivity target;

  /**
   * Looks the views up under the window's decor view, so the content view must be set first.
   */
  public ScanPayActivity_ViewBinding(ScanPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the quoted field, when the id is missing or its view has another
   * type.
   */
  public ScanPayActivity_ViewBinding(ScanPayActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvGoShop = Utils.findRequiredViewAsType(source, R.id.tv_go_shop, "field 'tvGoShop'", TextView.class);
    target.etEditMoney = Utils.findRequiredViewAsType(source, R.id.et_edit_money, "field 'etEditMoney'", NoMenuEditText.class);
    target.btnTransfer = Utils.findRequiredViewAsType(source, R.id.btn_transfer, "field 'btnTransfer'", Button.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws.
    ScanPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivHead = null;
    target.tvUsername = null;
    target.tvGoShop = null;
    target.etEditMoney = null;
    target.btnTransfer = null;
  }
}
