/*
 * Binds StockRightSuccessActivity's title TextView and wires the rl_back and tv_complete views to
 * onViewClicked through debouncing listeners. unbind() detaches these listeners and clears the
 * references, and it throws if called a second time.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class StockRightSuccessActivity_ViewBinding implements Unbinder {
  private StockRightSuccessActivity target;

  private View viewRlBack;

  private View viewTvComplete;

  /**
   * With no view given, the activity's decor view is the root searched for every bound id.
   */
  public StockRightSuccessActivity_ViewBinding(StockRightSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockRightSuccessActivity_ViewBinding(final StockRightSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is missing or the view has the
    // wrong type; the quoted text names the field in that message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on an accepted click, so a
    // quick double tap cannot post the finish event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    viewTvComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockRightSuccessActivity target = this.target;
    // A null target means unbind already ran; the second call fails instead of clearing state
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the released activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;
  }
}
