/*
 * Connects PickerUtil's view fields and onViewClick to an inflated layout and later disconnects
 * them. The constructor looks up the cancel, confirm, wheel and rl_pop views in source and stores
 * the first three in the target's fields. It gives cancel, confirm and rl_pop a click listener
 * that calls target.onViewClick. unbind clears those fields and listeners.
 */
package com.belviro.collect_library.utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.belviro.collect_library.R;

public class PickerUtil_ViewBinding implements Unbinder {
  private PickerUtil target;

  private View viewTvCancel;

  private View viewTvOk;

  private View viewRlPop;

  public PickerUtil_ViewBinding(final PickerUtil target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the described field or method when the
    // id is missing from source.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    viewTvCancel = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClick'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mWheelView = Utils.findRequiredViewAsType(source, R.id.wheelView, "field 'mWheelView'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.rl_pop, "method 'onViewClick'");
    viewRlPop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PickerUtil target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvOk = null;
    target.mWheelView = null;

    // Removing the listeners stops the views from keeping the PickerUtil reachable through their
    // click callbacks.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewRlPop.setOnClickListener(null);
    viewRlPop = null;
  }
}
