/*
 * Binds CircleWebActivity's title, right icon and web root views, and sends clicks on a back view
 * to onViewClicked. unbind nulls those fields, detaches the listener and may be called only once.
 */
package com.belviro.android.circle.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class CircleWebActivity_ViewBinding implements Unbinder {
  private CircleWebActivity target;

  /**
   * The back view has no activity field, so this reference is unbind's only way to remove its
   * listener.
   */
  private View backView;

  public CircleWebActivity_ViewBinding(CircleWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleWebActivity_ViewBinding(final CircleWebActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, 2131372438, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, 2131365745, "field 'ivRight'", ImageView.class);
    target.circleWebRoot = Utils.findRequiredViewAsType(source, R.id.circle_web_root, "field 'circleWebRoot'", FrameLayout.class);
    View view;
    // The view is still required even though no field receives it, because the click method needs
    // a view to attach to.
    view = Utils.findRequiredView(source, 2131365327, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CircleWebActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.circleWebRoot = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
