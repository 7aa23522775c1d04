/*
 * Wires a RedWelfareRecordActivity's layout into its fields, and routes clicks on the back icon
 * and the two tab labels to its onClick. The constructors look up each id under the window's decor
 * view or a given root, cast it and store it on the target. The binding keeps the three clickable
 * views so that unbind can detach their listeners after nulling the activity's fields. Each
 * binding can be unbound only once.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;

public class RedWelfareRecordActivity_ViewBinding implements Unbinder {
  private RedWelfareRecordActivity target;

  /**
   * The three view fields below exist only so unbind can remove their click listeners.
   */
  private View imgRecordBackView;

  private View tvRecordReceiveView;

  private View tvRecordSendView;

  public RedWelfareRecordActivity_ViewBinding(RedWelfareRecordActivity target) {
    // The decor view is the search root, so the content view must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RedWelfareRecordActivity_ViewBinding(final RedWelfareRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the back icon's id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_record_back, "field 'imgRecordBack' and method 'onClick'");
    target.imgRecordBack = Utils.castView(view, R.id.img_record_back, "field 'imgRecordBack'", ImageView.class);
    imgRecordBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick switches on the id: back finishes the activity, and the two
        // labels switch the tab.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_receive, "field 'tvRecordReceive' and method 'onClick'");
    target.tvRecordReceive = Utils.castView(view, R.id.tv_record_receive, "field 'tvRecordReceive'", TextView.class);
    tvRecordReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_send, "field 'tvRecordSend' and method 'onClick'");
    target.tvRecordSend = Utils.castView(view, R.id.tv_record_send, "field 'tvRecordSend'", TextView.class);
    tvRecordSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views get no listeners and are only found, checked for type and stored.
    target.ivRecordHead = Utils.findRequiredViewAsType(source, R.id.iv_record_head, "field 'ivRecordHead'", ImageView.class);
    target.tvRecordHind = Utils.findRequiredViewAsType(source, R.id.tv_record_hind, "field 'tvRecordHind'", TextView.class);
    target.tvRecordMoney = Utils.findRequiredViewAsType(source, R.id.tv_record_money, "field 'tvRecordMoney'", TextView.class);
    target.listRecord = Utils.findRequiredViewAsType(source, R.id.list_record, "field 'listRecord'", XListView.class);
    target.llRecordBottomNone = Utils.findRequiredViewAsType(source, R.id.ll_record_bottom_none, "field 'llRecordBottomNone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RedWelfareRecordActivity target = this.target;
    // A second unbind throws, because the fields and listeners are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRecordBack = null;
    target.tvRecordReceive = null;
    target.tvRecordSend = null;
    target.ivRecordHead = null;
    target.tvRecordHind = null;
    target.tvRecordMoney = null;
    target.listRecord = null;
    target.llRecordBottomNone = null;

    // Removing the listeners drops the captured target reference held by each clickable view.
    imgRecordBackView.setOnClickListener(null);
    imgRecordBackView = null;
    tvRecordReceiveView.setOnClickListener(null);
    tvRecordReceiveView = null;
    tvRecordSendView.setOnClickListener(null);
    tvRecordSendView = null;
  }
}
