/*
 * Looks up the cancel_phone and sure_phone views of a RelationMobileDialog, routes taps on both to
 * the single onViewClicked method with the tapped view, and detaches both listeners on unbind.
 */
package com.belviro.android.oa.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class RelationMobileDialog_ViewBinding implements Unbinder {
  private RelationMobileDialog target;

  private View view2131362494;

  private View view2131370450;

  public RelationMobileDialog_ViewBinding(RelationMobileDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RelationMobileDialog_ViewBinding(final RelationMobileDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the searched views.
    view = Utils.findRequiredView(source, R.id.cancel_phone, "method 'onViewClicked'");
    view2131362494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked switch on the tapped view's id to pick cancel or confirm.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_phone, "method 'onViewClicked'");
    view2131370450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RelationMobileDialog target = this.target;
    // Unbinding twice throws; each stored view field is nulled after its listener is removed so
    // the binding no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131362494.setOnClickListener(null);
    view2131362494 = null;
    view2131370450.setOnClickListener(null);
    view2131370450 = null;
  }
}
