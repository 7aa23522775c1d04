/*
 * Wires the tv_konw click of an HmCRelationAfterDialog to its onViewClicked method and removes
 * that wiring on unbind. The one-argument constructor searches the dialog's decor view, so the
 * content view must already be set.
 */
package com.belviro.collect_library.oa.view.wadget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belviro.collect_library.R;

public class HmCRelationAfterDialog_ViewBinding implements Unbinder {
  private HmCRelationAfterDialog target;

  private View viewTvKonw;

  public HmCRelationAfterDialog_ViewBinding(HmCRelationAfterDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HmCRelationAfterDialog_ViewBinding(final HmCRelationAfterDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_konw, "method 'onViewClicked'");
    viewTvKonw = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive too soon after the first, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvKonw.setOnClickListener(null);
    viewTvKonw = null;
  }
}
