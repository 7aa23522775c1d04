/*
 * Binds the views of ReturnRefundActivity's layout into the activity's fields and sends clicks on
 * eight views to the activity's single onViewClicked handler, which gets the clicked view so it
 * can tell them apart by id. The two-argument constructor does every lookup against one root view,
 * and unbind later undoes them. The eight private View fields keep the click targets so unbind can
 * detach their listeners, including the back arrow, which has no field on the activity. A binding
 * instance can be unbound only once.
 */
package com.belviro.android.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ReturnRefundActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private ReturnRefundActivity target;

  /**
   * Each of these eight views gets a click listener in the constructor; they are kept here only so
   * unbind can remove those listeners.
   */
  private View viewBuyerRefundTvReasonValue;

  private View viewBuyerRefundTvSubmit;

  private View viewSellRefundTvDecline;

  private View viewSellRefundTvGree;

  private View viewTvComplaint;

  private View viewTvRevoke;

  private View viewTvApply;

  private View viewIvBack;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public ReturnRefundActivity_ViewBinding(ReturnRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws an IllegalStateException naming the quoted field or method
   * when the id is absent under source, so a layout missing any of these ids fails here rather
   * than later with a null field. The quoted strings are only used in those error messages.
   */
  public ReturnRefundActivity_ViewBinding(final ReturnRefundActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivTopIcon = Utils.findRequiredViewAsType(source, R.id.iv_top_icon, "field 'ivTopIcon'", ImageView.class);
    target.tvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'tvTopText'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.ivSuccessLin = Utils.findRequiredViewAsType(source, R.id.iv_success_lin, "field 'ivSuccessLin'", ImageView.class);
    target.buyerRefundTvReason = Utils.findRequiredViewAsType(source, R.id.buyer_refund_tv_reason, "field 'buyerRefundTvReason'", TextView.class);
    // Click targets that are also fields are first looked up as plain views, then castView checks
    // their type, so a layout using another widget type for this id fails with a message naming
    // the field.
    view = Utils.findRequiredView(source, R.id.buyer_refund_tv_reason_value, "field 'buyerRefundTvReasonValue' and method 'onViewClicked'");
    target.buyerRefundTvReasonValue = Utils.castView(view, R.id.buyer_refund_tv_reason_value, "field 'buyerRefundTvReasonValue'", TextView.class);
    viewBuyerRefundTvReasonValue = view;
    // The debouncing listener drops clicks that follow too closely on one already handled, so a
    // double tap does not call onViewClicked twice. target is final so that this anonymous class
    // can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyerRefundEtExplain = Utils.findRequiredViewAsType(source, R.id.buyer_refund_et_explain, "field 'buyerRefundEtExplain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buyer_refund_tv_submit, "field 'buyerRefundTvSubmit' and method 'onViewClicked'");
    target.buyerRefundTvSubmit = Utils.castView(view, R.id.buyer_refund_tv_submit, "field 'buyerRefundTvSubmit'", TextView.class);
    viewBuyerRefundTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBuyerApply = Utils.findRequiredViewAsType(source, R.id.ll_buyer_apply, "field 'llBuyerApply'", LinearLayout.class);
    target.tvReasonLeft = Utils.findRequiredViewAsType(source, R.id.tv_reason_left, "field 'tvReasonLeft'", TextView.class);
    target.tvReasonRight = Utils.findRequiredViewAsType(source, R.id.tv_reason_right, "field 'tvReasonRight'", TextView.class);
    target.tvExplainTop = Utils.findRequiredViewAsType(source, R.id.tv_explain_top, "field 'tvExplainTop'", TextView.class);
    target.tvExplainBottom = Utils.findRequiredViewAsType(source, R.id.tv_explain_bottom, "field 'tvExplainBottom'", TextView.class);
    target.lookReason = Utils.findRequiredViewAsType(source, R.id.look_reason, "field 'lookReason'", LinearLayout.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.llRefuse = Utils.findRequiredViewAsType(source, R.id.ll_refuse, "field 'llRefuse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sell_refund_tv_decline, "field 'sellRefundTvDecline' and method 'onViewClicked'");
    target.sellRefundTvDecline = Utils.castView(view, R.id.sell_refund_tv_decline, "field 'sellRefundTvDecline'", TextView.class);
    viewSellRefundTvDecline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_refund_tv_gree, "field 'sellRefundTvGree' and method 'onViewClicked'");
    target.sellRefundTvGree = Utils.castView(view, R.id.sell_refund_tv_gree, "field 'sellRefundTvGree'", TextView.class);
    viewSellRefundTvGree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSellSubmit = Utils.findRequiredViewAsType(source, R.id.ll_sell_submit, "field 'llSellSubmit'", LinearLayout.class);
    target.llWait = Utils.findRequiredViewAsType(source, R.id.ll_wait, "field 'llWait'", LinearLayout.class);
    target.tvCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'tvCloseTime'", TextView.class);
    target.tvCloseTitle = Utils.findRequiredViewAsType(source, R.id.tv_close_title, "field 'tvCloseTitle'", TextView.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.tvSuccessTime = Utils.findRequiredViewAsType(source, R.id.tv_success_time, "field 'tvSuccessTime'", TextView.class);
    target.tvSuccessMoney = Utils.findRequiredViewAsType(source, R.id.tv_success_money, "field 'tvSuccessMoney'", TextView.class);
    target.tvSuccessMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_success_money_value, "field 'tvSuccessMoneyValue'", TextView.class);
    // Unlike the other containers, llSuccess is cast to RelativeLayout, so the layout must use
    // that type for this id.
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'tvComplaint' and method 'onViewClicked'");
    target.tvComplaint = Utils.castView(view, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    viewTvComplaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_revoke, "field 'tvRevoke' and method 'onViewClicked'");
    target.tvRevoke = Utils.castView(view, R.id.tv_revoke, "field 'tvRevoke'", TextView.class);
    viewTvRevoke = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    viewTvApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyerSubmit = Utils.findRequiredViewAsType(source, R.id.buyer_submit, "field 'buyerSubmit'", LinearLayout.class);
    // The back arrow is bound only for its click, so the description names just the method and no
    // activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first means a later unbind call hits the
    // exception instead of clearing a second time.
    ReturnRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the activity drop its references to the view tree. Activity
    // code that reads these fields after unbind will see null.
    target.tvTitle = null;
    target.topLine = null;
    target.recyclerview = null;
    target.ivTopIcon = null;
    target.tvTopText = null;
    target.llDetail = null;
    target.ivSuccessLin = null;
    target.buyerRefundTvReason = null;
    target.buyerRefundTvReasonValue = null;
    target.buyerRefundEtExplain = null;
    target.buyerRefundTvSubmit = null;
    target.llBuyerApply = null;
    target.tvReasonLeft = null;
    target.tvReasonRight = null;
    target.tvExplainTop = null;
    target.tvExplainBottom = null;
    target.lookReason = null;
    target.endTime = null;
    target.llRefuse = null;
    target.sellRefundTvDecline = null;
    target.sellRefundTvGree = null;
    target.llSellSubmit = null;
    target.llWait = null;
    target.tvCloseTime = null;
    target.tvCloseTitle = null;
    target.llClose = null;
    target.tvSuccessTime = null;
    target.tvSuccessMoney = null;
    target.tvSuccessMoneyValue = null;
    target.llSuccess = null;
    target.tvComplaint = null;
    target.tvRevoke = null;
    target.tvApply = null;
    target.buyerSubmit = null;

    // Removing each listener cuts the link from the view to its anonymous listener, which holds
    // the activity. None of these views can be null here, because the constructor assigned all
    // eight before any unbind.
    viewBuyerRefundTvReasonValue.setOnClickListener(null);
    viewBuyerRefundTvReasonValue = null;
    viewBuyerRefundTvSubmit.setOnClickListener(null);
    viewBuyerRefundTvSubmit = null;
    viewSellRefundTvDecline.setOnClickListener(null);
    viewSellRefundTvDecline = null;
    viewSellRefundTvGree.setOnClickListener(null);
    viewSellRefundTvGree = null;
    viewTvComplaint.setOnClickListener(null);
    viewTvComplaint = null;
    viewTvRevoke.setOnClickListener(null);
    viewTvRevoke = null;
    viewTvApply.setOnClickListener(null);
    viewTvApply = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
