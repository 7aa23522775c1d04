/*
 * Connects VerifyProfitActivity's two header TextViews and its back click to views found in the
 * inflated layout, and undoes that wiring in unbind. Lookups use Butter Knife's required-view
 * helpers, which throw when an id is missing, so the layout must contain tv_back, tv_top and
 * rl_left_iv.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class VerifyProfitActivity_ViewBinding implements Unbinder {
  private VerifyProfitActivity target;

  private View viewBack;

  public VerifyProfitActivity_ViewBinding(VerifyProfitActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyProfitActivity_ViewBinding(final VerifyProfitActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_left_iv, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener later.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyProfitActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvTop = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
