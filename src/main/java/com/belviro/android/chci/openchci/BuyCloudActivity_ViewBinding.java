/*
 * Binds BuyCloudActivity's annotated fields to views from its layout and wires the tip icon's
 * click to onViewClicked; unbind reverses both. The one-argument constructor searches the
 * activity's decor view. Each lookup fails if a required id is missing or has a different view
 * type.
 */
package com.belviro.android.chci.openchci;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class BuyCloudActivity_ViewBinding implements Unbinder {
  private BuyCloudActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View ivBuyTipView;

  public BuyCloudActivity_ViewBinding(BuyCloudActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyCloudActivity_ViewBinding(final BuyCloudActivity target, View source) {
    this.target = target;

    target.backOpenChci = Utils.findRequiredViewAsType(source, R.id.back_open_chci, "field 'backOpenChci'", ImageView.class);
    target.twenty = Utils.findRequiredViewAsType(source, R.id.twenty, "field 'twenty'", RadioButton.class);
    target.fifty = Utils.findRequiredViewAsType(source, R.id.fifty, "field 'fifty'", RadioButton.class);
    target.oneHundred = Utils.findRequiredViewAsType(source, R.id.one_hundred, "field 'oneHundred'", RadioButton.class);
    target.cloudRg = Utils.findRequiredViewAsType(source, R.id.cloud_rg, "field 'cloudRg'", RadioGroup.class);
    target.cloudEt = Utils.findRequiredViewAsType(source, R.id.cloud_et, "field 'cloudEt'", EditText.class);
    target.cloudTv = Utils.findRequiredViewAsType(source, R.id.cloud_tv, "field 'cloudTv'", TextView.class);
    target.buyCloud = Utils.findRequiredViewAsType(source, R.id.buy_cloud, "field 'buyCloud'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_buy_tip, "field 'ivBuyTip' and method 'onViewClicked'");
    target.ivBuyTip = Utils.castView(view, R.id.iv_buy_tip, "field 'ivBuyTip'", ImageView.class);
    ivBuyTipView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and forwards the rest
    // to onViewClicked on the captured activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BuyCloudActivity target = this.target;
    // A second unbind throws because target is cleared here. Each view field is then nulled so the
    // activity no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backOpenChci = null;
    target.twenty = null;
    target.fifty = null;
    target.oneHundred = null;
    target.cloudRg = null;
    target.cloudEt = null;
    target.cloudTv = null;
    target.buyCloud = null;
    target.ivBuyTip = null;

    // Detaching the listener drops its reference to the activity.
    ivBuyTipView.setOnClickListener(null);
    ivBuyTipView = null;
  }
}
