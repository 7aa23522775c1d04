/*
 * Connects the confirm view found under a root view to SendSMSCodeDailog.onViewClicked through a
 * DebouncingOnClickListener, and undoes that in unbind. The one-argument constructor uses the
 * dialog window's decor view as root, so the dialog's content must already be set or
 * findRequiredView fails.
 */
package com.belviro.android.hmt.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class SendSMSCodeDailog_ViewBinding implements Unbinder {
  private SendSMSCodeDailog target;

  private View confirmView;

  public SendSMSCodeDailog_ViewBinding(SendSMSCodeDailog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendSMSCodeDailog_ViewBinding(final SendSMSCodeDailog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when R.id.confirm is absent, and this string names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because the first clears target; removing the click listener drops
    // the listener's hold on target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
