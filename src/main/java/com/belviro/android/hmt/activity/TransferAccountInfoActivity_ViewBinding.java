/*
 * Connects TransferAccountInfoActivity to its layout. The constructor looks up every annotated
 * view in the decor view or a given root, stores each in the activity's field, and wires the two
 * clickable views to the activity's onclick. ButterKnife.bind(this) in the activity's onCreate
 * creates it after setContentView, so the views already exist. unbind reverses this by nulling the
 * fields and removing the listeners, and may run only once.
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

public class TransferAccountInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private TransferAccountInfoActivity target;

  /**
   * Kept only so unbind can detach their listeners after the activity fields are nulled.
   */
  private View tvToSeeMoneyView;
  private View btnGoReceiveView;

  public TransferAccountInfoActivity_ViewBinding(TransferAccountInfoActivity target) {
    // Uses the window's decor view as the search root, so any view inside the content layout is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TransferAccountInfoActivity_ViewBinding(final TransferAccountInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type, so layout mismatches show up at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.ivSuccessPay = Utils.findRequiredViewAsType(source, R.id.iv_success_pay, "field 'ivSuccessPay'", ImageView.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    target.llShowInfo = Utils.findRequiredViewAsType(source, R.id.ll_show_info, "field 'llShowInfo'", LinearLayout.class);
    target.llBtnAndHint = Utils.findRequiredViewAsType(source, R.id.ll_btn_and_hint, "field 'llBtnAndHint'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llShowMoney = Utils.findRequiredViewAsType(source, R.id.ll_show_money, "field 'llShowMoney'", LinearLayout.class);
    // Found untyped first because this view serves two bindings, a field and a click listener; the
    // description names both for the error message.
    View view = Utils.findRequiredView(source, R.id.tv_to_see_money, "field 'tvToSeeMoney' and method 'onclick'");
    target.tvToSeeMoney = Utils.castView(view, R.id.tv_to_see_money, "field 'tvToSeeMoney'", TextView.class);
    tvToSeeMoneyView = view;
    // The debouncing listener collapses rapid repeat clicks and passes the view on, so onclick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Same pattern as tv_to_see_money; both views go to the one onclick.
    view = Utils.findRequiredView(source, R.id.btn_go_receive, "field 'btnGoReceive' and method 'onclick'");
    target.btnGoReceive = Utils.castView(view, R.id.btn_go_receive, "field 'btnGoReceive'", Button.class);
    btnGoReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvBackHint = Utils.findRequiredViewAsType(source, R.id.tv_back_hint, "field 'tvBackHint'", TextView.class);
    target.tvBottomSendTime = Utils.findRequiredViewAsType(source, R.id.tv_bottom_send_time, "field 'tvBottomSendTime'", TextView.class);
    target.llBottomSend = Utils.findRequiredViewAsType(source, R.id.ll_bottom_send, "field 'llBottomSend'", LinearLayout.class);
    target.tvBottomReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_bottom_receive_time, "field 'tvBottomReceiveTime'", TextView.class);
    target.llBottomReceive = Utils.findRequiredViewAsType(source, R.id.ll_bottom_receive, "field 'llBottomReceive'", LinearLayout.class);
    target.llBottomTimes = Utils.findRequiredViewAsType(source, R.id.ll_bottom_times, "field 'llBottomTimes'", LinearLayout.class);
    target.activityTransferPaySuccess = Utils.findRequiredViewAsType(source, R.id.activity_transfer_pay_success, "field 'activityTransferPaySuccess'", RelativeLayout.class);
    target.tvReceiveTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_receive_time_hint, "field 'tvReceiveTimeHint'", TextView.class);
    target.tvBackTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_back_time_hint, "field 'tvBackTimeHint'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferAccountInfoActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to its views.
    target.titleBar = null;
    target.ivSuccessPay = null;
    target.tvFriendName = null;
    target.llShowInfo = null;
    target.llBtnAndHint = null;
    target.tvMoney = null;
    target.llShowMoney = null;
    target.tvToSeeMoney = null;
    target.btnGoReceive = null;
    target.tvBackHint = null;
    target.tvBottomSendTime = null;
    target.llBottomSend = null;
    target.tvBottomReceiveTime = null;
    target.llBottomReceive = null;
    target.llBottomTimes = null;
    target.activityTransferPaySuccess = null;
    target.tvReceiveTimeHint = null;
    target.tvBackTimeHint = null;

    // Removing the listeners breaks the path from the views back to the target through the
    // anonymous listener classes.
    tvToSeeMoneyView.setOnClickListener(null);
    tvToSeeMoneyView = null;
    btnGoReceiveView.setOnClickListener(null);
    btnGoReceiveView = null;
  }
}
