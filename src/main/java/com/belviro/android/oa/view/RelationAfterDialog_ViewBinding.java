/*
 * Wires the tv_konw view of a RelationAfterDialog to its onViewClicked method and removes that
 * wiring on unbind.
 */
package com.belviro.android.oa.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class RelationAfterDialog_ViewBinding implements Unbinder {
  private RelationAfterDialog target;

  private View view2131371916;

  public RelationAfterDialog_ViewBinding(RelationAfterDialog target) {
    // Searches the dialog window's decor view, so setContentView must already have run or the
    // required view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public RelationAfterDialog_ViewBinding(final RelationAfterDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_konw, "method 'onViewClicked'");
    view2131371916 = view;
    // DebouncingOnClickListener drops taps arriving in quick succession, so a double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RelationAfterDialog target = this.target;
    // A second unbind throws; clearing target first is what marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131371916.setOnClickListener(null);
    view2131371916 = null;
  }
}
