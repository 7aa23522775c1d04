/*
 * Binds TransferPaySuccessActivity's nine annotated views from the decor view or a given root into
 * its fields, and sends finish-button clicks to onClick. unbind nulls the fields, detaches the
 * listener and throws if called again.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.belviro.android.common.view.MyTitleBar;

public class TransferPaySuccessActivity_ViewBinding implements Unbinder {
  private TransferPaySuccessActivity target;

  /**
   * Held so unbind can remove its listener.
   */
  private View btnFinishView;

  public TransferPaySuccessActivity_ViewBinding(TransferPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferPaySuccessActivity_ViewBinding(final TransferPaySuccessActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails with the quoted field description when the id is absent or the
    // view type differs.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.ivSuccessPay = Utils.findRequiredViewAsType(source, R.id.iv_success_pay, "field 'ivSuccessPay'", ImageView.class);
    target.tvSuccessPay = Utils.findRequiredViewAsType(source, R.id.tv_success_pay, "field 'tvSuccessPay'", TextView.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    target.llShowInfo = Utils.findRequiredViewAsType(source, R.id.ll_show_info, "field 'llShowInfo'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llShowMoney = Utils.findRequiredViewAsType(source, R.id.ll_show_money, "field 'llShowMoney'", LinearLayout.class);
    // Fetched as a plain View so the same object gets both the field cast and the click listener.
    View view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
    // Calls the no-argument onClick, so the clicked view is not passed on; debouncing drops rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.activityTransferPaySuccess = Utils.findRequiredViewAsType(source, R.id.activity_transfer_pay_success, "field 'activityTransferPaySuccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TransferPaySuccessActivity target = this.target;
    // The null target left by a previous unbind makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivSuccessPay = null;
    target.tvSuccessPay = null;
    target.tvFriendName = null;
    target.llShowInfo = null;
    target.tvMoney = null;
    target.llShowMoney = null;
    target.btnFinish = null;
    target.activityTransferPaySuccess = null;

    // Detached after the fields are cleared, so the view no longer holds a listener referencing
    // the activity.
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
