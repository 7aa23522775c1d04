/*
 * Binds SendRedPacketActivity's annotated fields to views and routes clicks on lyBack and
 * topTvRight to its onClick. The constructor looks up each view in the given source and wires the
 * two listeners; unbind nulls the fields, detaches the listeners and can run only once.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

public class SendRedPacketActivity_ViewBinding implements Unbinder {
  private SendRedPacketActivity target;

  /**
   * Kept so unbind can remove the listener from the back-area view.
   */
  private View view7f0a137f;

  private View view7f0a234a;

  public SendRedPacketActivity_ViewBinding(SendRedPacketActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SendRedPacketActivity_ViewBinding(final SendRedPacketActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, 2131371468, "field 'tvBack'", TextView.class);
    // Throws if the id is missing, naming the field and method in the message.
    view = Utils.findRequiredView(source, 2131366783, "field 'lyBack' and method 'onClick'");
    target.lyBack = Utils.castView(view, 2131366783, "field 'lyBack'", LinearLayout.class);
    view7f0a137f = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first has been handled,
    // then forwards to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_tv_right, "field 'topTvRight' and method 'onClick'");
    target.topTvRight = Utils.castView(view, R.id.top_tv_right, "field 'topTvRight'", TextView.class);
    view7f0a234a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tlSendRed = Utils.findRequiredViewAsType(source, R.id.tl_send_red, "field 'tlSendRed'", TabLayout.class);
    target.vpTlSendRed = Utils.findRequiredViewAsType(source, R.id.vp_tl_send_red, "field 'vpTlSendRed'", ViewPager.class);
    target.activitySelectType = Utils.findRequiredViewAsType(source, R.id.activity_select_type, "field 'activitySelectType'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SendRedPacketActivity target = this.target;
    // A second unbind fails here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvBack = null;
    target.lyBack = null;
    target.tvTop = null;
    target.topTvRight = null;
    target.tlSendRed = null;
    target.vpTlSendRed = null;
    target.activitySelectType = null;

    // Detaching the listeners stops them from calling into the released activity.
    view7f0a137f.setOnClickListener(null);
    view7f0a137f = null;
    view7f0a234a.setOnClickListener(null);
    view7f0a234a = null;
  }
}
