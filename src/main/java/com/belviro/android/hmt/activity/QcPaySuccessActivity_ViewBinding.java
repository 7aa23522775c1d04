/*
 * Connects QcPaySuccessActivity's annotated view fields and its onCLick handler to the views in
 * the layout. The constructor looks up each view by id in the given root and fails if one is
 * missing or of the wrong type. Both buttons get debouncing listeners that forward to onCLick.
 * unbind() clears the fields and listeners once; calling it again throws.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class QcPaySuccessActivity_ViewBinding implements Unbinder {
  private QcPaySuccessActivity target;

  private View btnCompleteView;
  private View btnGoShopView;

  public QcPaySuccessActivity_ViewBinding(QcPaySuccessActivity target) {
    // The window's decor view is the default root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public QcPaySuccessActivity_ViewBinding(final QcPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; the quoted text names the field
    // in the error message.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivReceiverHead = Utils.findRequiredViewAsType(source, R.id.iv_receiver_head, "field 'ivReceiverHead'", ImageView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onCLick'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    // Kept so that unbind can remove the listener later.
    btnCompleteView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onCLick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // The shop button is wired the same way: looked up, cast, kept and given a debouncing
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_go_shop, "field 'btnGoShop' and method 'onCLick'");
    target.btnGoShop = Utils.castView(view, R.id.btn_go_shop, "field 'btnGoShop'", Button.class);
    btnGoShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QcPaySuccessActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views held by the activity.
    target.tvMoney = null;
    target.ivReceiverHead = null;
    target.tvReceiverName = null;
    target.btnComplete = null;
    target.btnGoShop = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
    btnGoShopView.setOnClickListener(null);
    btnGoShopView = null;
  }
}
