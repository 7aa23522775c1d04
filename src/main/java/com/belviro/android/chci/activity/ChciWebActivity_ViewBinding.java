/*
 * Binds ChciWebActivity's four view fields from a root view and sends clicks on the back and
 * dismiss icons to onViewClicked. unbind clears those fields and removes the click listeners, and
 * it may run only once.
 */
package com.belviro.android.chci.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ChciWebActivity_ViewBinding implements Unbinder {
  private ChciWebActivity target;

  private View ivBackChciwebView;
  private View ivDismissChciwebView;

  public ChciWebActivity_ViewBinding(ChciWebActivity target) {
    // With no root given, the window's decor view is used as the root.
    this(target, target.getWindow().getDecorView());
  }

  public ChciWebActivity_ViewBinding(final ChciWebActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the error that is raised when the required view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back_chciweb, "field 'ivBackChciweb' and method 'onViewClicked'");
    target.ivBackChciweb = Utils.castView(view, R.id.iv_back_chciweb, "field 'ivBackChciweb'", ImageView.class);
    // The view is kept so unbind can remove its click listener later.
    ivBackChciwebView = view;
    // The debouncing listener ignores clicks that come too quickly one after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleChciweb = Utils.findRequiredViewAsType(source, R.id.title_chciweb, "field 'titleChciweb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dismiss_chciweb, "field 'ivDismissChciweb' and method 'onViewClicked'");
    target.ivDismissChciweb = Utils.castView(view, R.id.iv_dismiss_chciweb, "field 'ivDismissChciweb'", ImageView.class);
    ivDismissChciwebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webRoot = Utils.findRequiredViewAsType(source, R.id.web_root, "field 'webRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ChciWebActivity target = this.target;
    // A second call throws, because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackChciweb = null;
    target.titleChciweb = null;
    target.ivDismissChciweb = null;
    target.webRoot = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    ivBackChciwebView.setOnClickListener(null);
    ivBackChciwebView = null;
    ivDismissChciwebView.setOnClickListener(null);
    ivDismissChciwebView = null;
  }
}
