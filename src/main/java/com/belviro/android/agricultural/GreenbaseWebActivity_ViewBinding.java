/*
 * Binds GreenbaseWebActivity's progress bar, failure view and web container from the layout. It
 * makes taps on the failure view call onViewClicked through a debouncing listener. unbind clears
 * those fields and the listener, and throws on a second call.
 */
package com.belviro.android.agricultural;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class GreenbaseWebActivity_ViewBinding implements Unbinder {
  private GreenbaseWebActivity target;

  public GreenbaseWebActivity_ViewBinding(GreenbaseWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GreenbaseWebActivity_ViewBinding(final GreenbaseWebActivity target, View source) {
    this.target = target;

    View view;
    target.progressGreen = Utils.findRequiredViewAsType(source, R.id.progress_green, "field 'progressGreen'", ProgressBar.class);
    // The failure view is both a field and a click target, so it is found once and then cast to
    // RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.rl_loading_failue, "field 'rlLoadingFailue' and method 'onViewClicked'");
    target.rlLoadingFailue = Utils.castView(view, R.id.rl_loading_failue, "field 'rlLoadingFailue'", RelativeLayout.class);
    rlLoadingFailueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mWebGreenRoot = Utils.findRequiredViewAsType(source, R.id.web_green_root, "field 'mWebGreenRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GreenbaseWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressGreen = null;
    target.rlLoadingFailue = null;
    target.mWebGreenRoot = null;

    // Detaching the listener drops its reference to target, so the view no longer keeps the
    // activity alive.
    rlLoadingFailueView.setOnClickListener(null);
    rlLoadingFailueView = null;
  }

  private View rlLoadingFailueView;
}
