/*
 * Fills the four view fields of GoldCardWebActivity by resource id and clears them again. The
 * one-argument constructor looks the views up under the window's decor view. Each lookup requires
 * the view to exist with the expected type. unbind nulls every field, and a second unbind throws
 * IllegalStateException because target is already cleared.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class GoldCardWebActivity_ViewBinding implements Unbinder {
  private GoldCardWebActivity target;

  public GoldCardWebActivity_ViewBinding(GoldCardWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoldCardWebActivity_ViewBinding(GoldCardWebActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.webRoot = Utils.findRequiredViewAsType(source, R.id.webRoot, "field 'webRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GoldCardWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.webRoot = null;
  }
}
