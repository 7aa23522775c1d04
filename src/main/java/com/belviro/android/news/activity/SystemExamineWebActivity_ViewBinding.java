/*
 * Binds SystemExamineWebActivity's four layout views to its fields and clears them on unbind; no
 * click handlers are attached here.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class SystemExamineWebActivity_ViewBinding implements Unbinder {
  private SystemExamineWebActivity target;

  /**
   * Uses the activity window's decor view as the root for the view lookups.
   */
  public SystemExamineWebActivity_ViewBinding(SystemExamineWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id in the layout fails at bind time.
   */
  public SystemExamineWebActivity_ViewBinding(SystemExamineWebActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.webRoot = Utils.findRequiredViewAsType(source, R.id.webRoot, "field 'webRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SystemExamineWebActivity target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.topLine = null;
    target.webRoot = null;
  }
}
