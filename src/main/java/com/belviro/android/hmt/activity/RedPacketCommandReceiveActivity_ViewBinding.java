/*
 * ButterKnife binding for RedPacketCommandReceiveActivity. The constructor finds each view by id
 * in the source view, casts it into the activity's package-private fields, and gives the three
 * clickable views a DebouncingOnClickListener that forwards to target.onClick. It also keeps those
 * three views so unbind can detach their listeners after the activity's fields are nulled. unbind
 * may run only once.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class RedPacketCommandReceiveActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is what makes a second unbind fail.
   */
  private RedPacketCommandReceiveActivity target;

  /**
   * Holds the header-left view so unbind can remove its listener; the next two fields do the same
   * for the command button and the detail row.
   */
  private View view7f0a12e3;

  private View view7f0a027a;

  private View view7f0a12c7;

  public RedPacketCommandReceiveActivity_ViewBinding(RedPacketCommandReceiveActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public RedPacketCommandReceiveActivity_ViewBinding(final RedPacketCommandReceiveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.ll_red_show_left, "field 'llRedShowLeft' and method 'onClick'");
    target.llRedShowLeft = Utils.castView(view, R.id.ll_red_show_left, "field 'llRedShowLeft'", LinearLayout.class);
    view7f0a12e3 = view;
    // The debouncing listener suppresses repeat clicks arriving in quick succession before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRedTittle = Utils.findRequiredViewAsType(source, R.id.tv_red_tittle, "field 'tvRedTittle'", TextView.class);
    target.ivRedHead = Utils.findRequiredViewAsType(source, R.id.iv_red_head, "field 'ivRedHead'", ImageView.class);
    target.activityOpenRedPacket = Utils.findRequiredViewAsType(source, R.id.activity_open_red_packet, "field 'activityOpenRedPacket'", LinearLayout.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_command, "field 'btnCommand' and method 'onClick'");
    target.btnCommand = Utils.castView(view, R.id.btn_command, "field 'btnCommand'", Button.class);
    view7f0a027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llInputCommand = Utils.findRequiredViewAsType(source, R.id.ll_input_command, "field 'llInputCommand'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_packet_detail, "field 'llPacketDetail' and method 'onClick'");
    target.llPacketDetail = Utils.castView(view, R.id.ll_packet_detail, "field 'llPacketDetail'", LinearLayout.class);
    view7f0a12c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    RedPacketCommandReceiveActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRedShowLeft = null;
    target.tvRedTittle = null;
    target.ivRedHead = null;
    target.activityOpenRedPacket = null;
    target.tvPassword = null;
    target.btnCommand = null;
    target.llInputCommand = null;
    target.llPacketDetail = null;
    target.etPassword = null;

    // The kept view references are needed here because the target's fields were already set to
    // null above.
    view7f0a12e3.setOnClickListener(null);
    view7f0a12e3 = null;
    view7f0a027a.setOnClickListener(null);
    view7f0a027a = null;
    view7f0a12c7.setOnClickListener(null);
    view7f0a12c7 = null;
  }
}
