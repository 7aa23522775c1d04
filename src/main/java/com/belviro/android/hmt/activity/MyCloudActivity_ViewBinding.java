/*
 * Connects the cloud screen's seven view fields, including the tab layout, progress bar and web
 * container, to their layout views by id. Each view is checked for presence and type when bound.
 * unbind clears the target and every field and throws if called again.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

public class MyCloudActivity_ViewBinding implements Unbinder {
  private MyCloudActivity target;

  public MyCloudActivity_ViewBinding(MyCloudActivity target) {
    // Uses the window's decor view as the search root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MyCloudActivity_ViewBinding(MyCloudActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name if the view is missing or of the wrong type.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTit = Utils.findRequiredViewAsType(source, R.id.tv_tit, "field 'tvTit'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.mTlBotton2 = Utils.findRequiredViewAsType(source, R.id.tl_botton2, "field 'mTlBotton2'", TabLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.webRoot = Utils.findRequiredViewAsType(source, R.id.web_root, "field 'webRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyCloudActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.imgBack = null;
    target.tvTit = null;
    target.imgShare = null;
    target.mTlBotton2 = null;
    target.mProgressBar = null;
    target.webRoot = null;
  }
}
