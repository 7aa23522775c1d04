/*
 * Binds seven views of the RefuseApplyActivity layout to the activity's fields and clears them in
 * unbind. No listeners are attached here, because the activity sets up its own in initview.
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

public class RefuseApplyActivity_ViewBinding implements Unbinder {
  private RefuseApplyActivity target;

  public RefuseApplyActivity_ViewBinding(RefuseApplyActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if its id is absent. Some ids come from R.id and others
   * from R.id.
   */
  public RefuseApplyActivity_ViewBinding(RefuseApplyActivity target, View source) {
    this.target = target;

    target.topIvLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_left, "field 'topIvLeft'", ImageView.class);
    // The fully qualified R is the same class as the imported one, so these ids resolve
    // identically.
    target.tvBack = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.topTv = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.top_tv, "field 'topTv'", TextView.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    RefuseApplyActivity target = this.target;
    // A second call throws, because the fields have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields need clearing, since this binding attached no listeners.
    target.topIvLeft = null;
    target.tvBack = null;
    target.lyBack = null;
    target.tvComplete = null;
    target.topTv = null;
    target.edittext = null;
    target.tvNumber = null;
  }
}
