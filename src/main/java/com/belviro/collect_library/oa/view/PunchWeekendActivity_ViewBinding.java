/*
 * Binds PunchWeekendActivity's title text and wires the back and right header containers to its
 * onViewClicked through debounced listeners. Unbind nulls the title field, detaches both listeners
 * and throws if called a second time.
 */
package com.belviro.collect_library.oa.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belviro.collect_library.R;

public class PunchWeekendActivity_ViewBinding implements Unbinder {
  private PunchWeekendActivity target;

  private View mLlBackView;

  private View mLlRightView;

  /**
   * Searching from the decor view requires the content view to be set; otherwise the required
   * lookups throw.
   */
  public PunchWeekendActivity_ViewBinding(PunchWeekendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PunchWeekendActivity_ViewBinding(final PunchWeekendActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    mLlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right container is bound only for clicks, so its view lives solely here for unbind to
    // reach.
    view = Utils.findRequiredView(source, R.id.mLlRight, "method 'onViewClicked'");
    mLlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PunchWeekendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any later unbind fail at the check above.
    this.target = null;

    target.mTvTitle = null;

    mLlBackView.setOnClickListener(null);
    mLlBackView = null;
    mLlRightView.setOnClickListener(null);
    mLlRightView = null;
  }
}
