/*
 * Connects MsgTipsDialog's tv_konw view to its onViewClicked method through a debouncing click
 * listener. It keeps the target and the view so that unbind can remove the listener and drop both
 * references.
 */
package com.belviro.android.common.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class MsgTipsDialog_ViewBinding implements Unbinder {
  private MsgTipsDialog target;

  private View tvKonwView;

  @UiThread
  public MsgTipsDialog_ViewBinding(MsgTipsDialog target) {
    // The dialog window's decor view is the root searched for bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgTipsDialog_ViewBinding(final MsgTipsDialog target, View source) {
    this.target = target;

    View view;
    // This throws if tv_konw is absent, and the text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.tv_konw, "method 'onViewClicked'");
    tvKonwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgTipsDialog target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvKonwView.setOnClickListener(null);
    tvKonwView = null;
  }
}
