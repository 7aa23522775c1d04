/*
 * Binds ReviewActivity's title, submit, right-round and web-root views into its fields and sends
 * clicks on the right-round, back and set-template views to onViewClicked. The back and
 * set-template views are clickable only and get no field; they are kept here just so unbind can
 * remove their listeners. unbind clears the fields and listeners once and throws on a repeated
 * call.
 */
package com.belviro.android.chci.release;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ReviewActivity_ViewBinding implements Unbinder {
  private ReviewActivity target;

  private View view7f0a28e1;

  private View view7f0a0dcf;

  private View view7f0a075a;

  public ReviewActivity_ViewBinding(ReviewActivity target) {
    // Binds against the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReviewActivity_ViewBinding(final ReviewActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_round, "field 'mTvRightRound' and method 'onViewClicked'");
    target.mTvRightRound = Utils.castView(view, R.id.tv_right_round, "field 'mTvRightRound'", TextView.class);
    view7f0a28e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webRoot = Utils.findRequiredViewAsType(source, R.id.web_root, "field 'webRoot'", FrameLayout.class);
    // The message names only the method, because no field is bound to this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a0dcf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_set_template, "method 'onViewClicked'");
    view7f0a075a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail at once.
    this.target = null;

    target.mTvTitle = null;
    target.mSubmit = null;
    target.mTvRightRound = null;
    target.webRoot = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    view7f0a28e1.setOnClickListener(null);
    view7f0a28e1 = null;
    view7f0a0dcf.setOnClickListener(null);
    view7f0a0dcf = null;
    view7f0a075a.setOnClickListener(null);
    view7f0a075a = null;
  }
}
