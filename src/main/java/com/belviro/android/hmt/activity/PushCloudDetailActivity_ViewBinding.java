/*
 * Binds PushCloudDetailActivity's views. Each view is looked up by id in the source view (the
 * window's decor view when the one-argument constructor is used), cast, and assigned to the
 * target's field. The back and share views forward clicks to onViewClicked through
 * DebouncingOnClickListener. unbind clears the fields and listeners, and it may run only once.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PushCloudDetailActivity_ViewBinding implements Unbinder {
  private PushCloudDetailActivity target;

  /**
   * Kept so that unbind can detach the click listeners.
   */
  private View lyBackClickView;
  private View imgShareClickView;

  public PushCloudDetailActivity_ViewBinding(PushCloudDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushCloudDetailActivity_ViewBinding(final PushCloudDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the view is absent, so each of these fields is non-null after
    // construction.
    view = Utils.findRequiredView(source, 2131366783, "field 'lyBack' and method 'onViewClicked'");
    target.lyBack = Utils.castView(view, 2131366783, "field 'lyBack'", LinearLayout.class);
    lyBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.example.com.belviro.R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, com.example.com.belviro.R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webRoot = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.web_root, "field 'webRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PushCloudDetailActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyBack = null;
    target.mTitle = null;
    target.mRlTop = null;
    target.imgShare = null;
    target.webRoot = null;

    lyBackClickView.setOnClickListener(null);
    lyBackClickView = null;
    imgShareClickView.setOnClickListener(null);
    imgShareClickView = null;
  }
}
