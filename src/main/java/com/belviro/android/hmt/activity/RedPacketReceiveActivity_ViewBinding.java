/*
 * Wires a RedPacketReceiveActivity's layout into its fields and sends clicks on two of those views
 * to the activity's onClick, then undoes all of it in unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument constructor looks up each id, casts the
 * view and stores it on the target. The binding keeps the target and the two clickable views so
 * that unbind can null the fields, detach the listeners and drop its own references. Each binding
 * can be unbound only once.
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

public class RedPacketReceiveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the binding is spent and a
   * second unbind throws.
   */
  private RedPacketReceiveActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View llRedShowLeftView;

  private View tvSeeRecorderView;

  public RedPacketReceiveActivity_ViewBinding(RedPacketReceiveActivity target) {
    // Uses the decor view as the search root, so the content view must already be set or every
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public RedPacketReceiveActivity_ViewBinding(final RedPacketReceiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in the error message.
    view = Utils.findRequiredView(source, R.id.ll_red_show_left, "field 'llRedShowLeft' and method 'onClick'");
    target.llRedShowLeft = Utils.castView(view, R.id.ll_red_show_left, "field 'llRedShowLeft'", LinearLayout.class);
    llRedShowLeftView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share the activity's single onClick, which must tell them apart by
        // the view passed in.
        target.onClick(p0);
      }
    });
    // Lookup and cast in one step; it throws, naming the field, if the view is missing or has
    // another type.
    target.tvRedTittle = Utils.findRequiredViewAsType(source, R.id.tv_red_tittle, "field 'tvRedTittle'", TextView.class);
    target.ivRedHead = Utils.findRequiredViewAsType(source, R.id.iv_red_head, "field 'ivRedHead'", ImageView.class);
    target.tvPacketName = Utils.findRequiredViewAsType(source, R.id.tv_packet_name, "field 'tvPacketName'", TextView.class);
    target.ivPacketStyle = Utils.findRequiredViewAsType(source, R.id.iv_packet_style, "field 'ivPacketStyle'", ImageView.class);
    target.tvPacketHide = Utils.findRequiredViewAsType(source, R.id.tv_packet_hide, "field 'tvPacketHide'", TextView.class);
    target.tvPacketMoney = Utils.findRequiredViewAsType(source, R.id.tv_packet_money, "field 'tvPacketMoney'", TextView.class);
    target.llPacketMoney = Utils.findRequiredViewAsType(source, R.id.ll_packet_money, "field 'llPacketMoney'", LinearLayout.class);
    target.tvTimeOver = Utils.findRequiredViewAsType(source, R.id.tv_time_over, "field 'tvTimeOver'", TextView.class);
    target.tvCountReceived = Utils.findRequiredViewAsType(source, R.id.tv_count_received, "field 'tvCountReceived'", TextView.class);
    target.tvNumReceived = Utils.findRequiredViewAsType(source, R.id.tv_num_received, "field 'tvNumReceived'", TextView.class);
    target.llMoneyCompare = Utils.findRequiredViewAsType(source, R.id.ll_money_compare, "field 'llMoneyCompare'", LinearLayout.class);
    target.llReceiveBottomNone = Utils.findRequiredViewAsType(source, R.id.ll_receive_bottom_none, "field 'llReceiveBottomNone'", LinearLayout.class);
    target.xListView = Utils.findRequiredViewAsType(source, R.id.xlist_received, "field 'xListView'", XListView.class);
    // The second clickable view follows the same find, cast, remember and listen steps as the
    // first.
    view = Utils.findRequiredView(source, R.id.tv_see_recorder, "field 'tvSeeRecorder' and method 'onClick'");
    target.tvSeeRecorder = Utils.castView(view, R.id.tv_see_recorder, "field 'tvSeeRecorder'", TextView.class);
    tvSeeRecorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llReceiveNumbers = Utils.findRequiredViewAsType(source, R.id.ll_receive_numbers, "field 'llReceiveNumbers'", LinearLayout.class);
    target.llReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'llReceive'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RedPacketReceiveActivity target = this.target;
    // Guards against a second unbind, because the fields and listeners below are already cleared
    // by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so even a partly finished unbind makes a later call hit
    // the guard.
    this.target = null;

    target.llRedShowLeft = null;
    target.tvRedTittle = null;
    target.ivRedHead = null;
    target.tvPacketName = null;
    target.ivPacketStyle = null;
    target.tvPacketHide = null;
    target.tvPacketMoney = null;
    target.llPacketMoney = null;
    target.tvTimeOver = null;
    target.tvCountReceived = null;
    target.tvNumReceived = null;
    target.llMoneyCompare = null;
    target.llReceiveBottomNone = null;
    target.xListView = null;
    target.tvSeeRecorder = null;
    target.llReceiveNumbers = null;
    target.llReceive = null;

    // Detaching matters because the anonymous listener captures the target and would keep the
    // activity reachable through the view.
    llRedShowLeftView.setOnClickListener(null);
    llRedShowLeftView = null;
    tvSeeRecorderView.setOnClickListener(null);
    tvSeeRecorderView = null;
  }
}
