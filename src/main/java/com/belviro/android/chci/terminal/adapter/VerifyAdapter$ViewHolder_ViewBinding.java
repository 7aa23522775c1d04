package com.belviro.android.chci.terminal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.com.belviro.R;

/**
 * Binds VerifyAdapter.ViewHolder's views. unbind() clears them and may run only once.
 */
public class VerifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VerifyAdapter.ViewHolder target;

  public VerifyAdapter$ViewHolder_ViewBinding(VerifyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.rlOrigin = Utils.findRequiredViewAsType(source, R.id.rl_origin, "field 'rlOrigin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VerifyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.ivDel = null;
    target.ivCamera = null;
    target.ivPhoto = null;
    target.rlOrigin = null;
  }
}
