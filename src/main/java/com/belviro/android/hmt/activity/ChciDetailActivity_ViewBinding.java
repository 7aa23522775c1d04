package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

/**
 * Binds the views of ChciDetailActivity by resource id.
 */
public class ChciDetailActivity_ViewBinding implements Unbinder {
  private ChciDetailActivity target;

  public ChciDetailActivity_ViewBinding(ChciDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChciDetailActivity_ViewBinding(final ChciDetailActivity target, View source) {
    this.target = target;

    target.mWebRoot = Utils.findRequiredViewAsType(source, R.id.web_root, "field 'mWebRoot'", FrameLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTlBotton2 = Utils.findRequiredViewAsType(source, R.id.tl_botton2, "field 'mTlBotton2'", TabLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChciDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebRoot = null;
    target.imgBack = null;
    target.imgShare = null;
    target.mProgressBar = null;
    target.mTlBotton2 = null;
    target.rlTop = null;
  }
}
