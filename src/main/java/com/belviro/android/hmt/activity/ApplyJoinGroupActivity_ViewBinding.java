/*
 * Connects ApplyJoinGroupActivity's annotated fields to their layout views by id, and clears them
 * again in unbind. Each lookup throws if the view is missing or has the wrong type, naming the
 * field in the message.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ApplyJoinGroupActivity_ViewBinding implements Unbinder {
  private ApplyJoinGroupActivity target;

  /**
   * With no root given, the activity window's decor view is searched, which covers the whole
   * content layout.
   */
  public ApplyJoinGroupActivity_ViewBinding(ApplyJoinGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyJoinGroupActivity_ViewBinding(ApplyJoinGroupActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field, rather than leaving it null, if the id
    // is absent or the view has another type.
    target.topIvLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_left, "field 'topIvLeft'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'topTv'", TextView.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyJoinGroupActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the activity reference first, so the binding no longer holds the activity once its
    // fields are cleared below.
    this.target = null;

    target.topIvLeft = null;
    target.tvBack = null;
    target.lyBack = null;
    target.tvComplete = null;
    target.topTv = null;
    target.edittext = null;
    target.tvNumber = null;
  }
}
