/*
 * Butter Knife binding for HmTypeAddCardActivity. It assigns the title, the legal-person option
 * and its divider to the activity's fields. It attaches debouncing click listeners to the
 * legal-person, back and enterprise views, and each of them calls onViewClicked. The three
 * clickable views are kept in fields so unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.belviro.paylibrary.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belviro.paylibrary.R;

public class HmTypeAddCardActivity_ViewBinding implements Unbinder {
  private HmTypeAddCardActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View personCardView;

  private View backView;

  private View enterpriseView;

  public HmTypeAddCardActivity_ViewBinding(final HmTypeAddCardActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // This view is both a field and a click target: findRequiredView fetches it, then castView
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tvPersonCard' and method 'onViewClicked'");
    target.tvPersonCard = Utils.castView(view, R.id.tv_person, "field 'tvPersonCard'", TextView.class);
    personCardView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider is stored as a plain View, so no type cast is needed.
    target.linePersonCard = Utils.findRequiredView(source, R.id.line_person, "field 'linePersonCard'");
    // The back view is not assigned to any activity field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enterprise, "method 'onViewClicked'");
    enterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HmTypeAddCardActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPersonCard = null;
    target.linePersonCard = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the listeners' captured target.
    personCardView.setOnClickListener(null);
    personCardView = null;
    backView.setOnClickListener(null);
    backView = null;
    enterpriseView.setOnClickListener(null);
    enterpriseView = null;
  }
}
