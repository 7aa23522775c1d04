/*
 * Connects the cancel_phone and sure_phone clicks of an HmCRelationMobileDialog to its
 * onViewClicked(View) method and removes them on unbind. Both buttons share one handler, which
 * tells them apart by the clicked view's id.
 */
package com.belviro.collect_library.oa.view.wadget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belviro.collect_library.R;

public class HmCRelationMobileDialog_ViewBinding implements Unbinder {
  private HmCRelationMobileDialog target;

  private View viewCancelPhone;

  private View viewSurePhone;

  public HmCRelationMobileDialog_ViewBinding(HmCRelationMobileDialog target) {
    // A dialog's views are found through its window's decor view, so lookups there need the
    // content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public HmCRelationMobileDialog_ViewBinding(final HmCRelationMobileDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the method in the message, so a layout
    // lacking either button fails at bind time.
    view = Utils.findRequiredView(source, R.id.cancel_phone, "method 'onViewClicked'");
    viewCancelPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_phone, "method 'onViewClicked'");
    viewSurePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw before it touches the already-nulled
    // views.
    target = null;

    viewCancelPhone.setOnClickListener(null);
    viewCancelPhone = null;
    viewSurePhone.setOnClickListener(null);
    viewSurePhone = null;
  }
}
