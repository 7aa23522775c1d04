/*
 * Links FullWebviewActivity's title and container fields and its back icon's click to views found
 * under a root view, and unbind undoes those links. The single-argument constructor uses the
 * activity window's decor view as that root.
 */
package com.belviro.android.chci.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class FullWebviewActivity_ViewBinding implements Unbinder {
  private FullWebviewActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View view7f0a0dd5;

  public FullWebviewActivity_ViewBinding(FullWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FullWebviewActivity_ViewBinding(final FullWebviewActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_cloud, "field 'mTitle'", TextView.class);
    target.webRoot = Utils.findRequiredViewAsType(source, R.id.webRoot, "field 'webRoot'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_cloud, "method 'onViewClicked'");
    view7f0a0dd5 = view;
    // The debouncing listener drops a rapid second click, so back() is not fired twice by one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FullWebviewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.webRoot = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view7f0a0dd5.setOnClickListener(null);
    view7f0a0dd5 = null;
  }
}
