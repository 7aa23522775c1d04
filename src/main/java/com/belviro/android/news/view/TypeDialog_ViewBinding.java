/*
 * Connects a TypeDialog to its layout. The constructor finds the three clickable views by id,
 * casts and stores them in the dialog's fields, and gives each a debounced listener that forwards
 * the clicked view to onViewClicked. It keeps the plain views so unbind can detach their
 * listeners. unbind clears the fields and listeners and throws IllegalStateException if called a
 * second time.
 */
package com.belviro.android.news.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class TypeDialog_ViewBinding implements Unbinder {
  private TypeDialog target;

  private View tvDismisTypeView;

  private View tvBankTypeView;

  private View tvAlpayTypeView;

  public TypeDialog_ViewBinding(TypeDialog target) {
    // Searches the window's decor view, so the dialog's content view must be set first, as the
    // dialog's constructor does.
    this(target, target.getWindow().getDecorView());
  }

  public TypeDialog_ViewBinding(final TypeDialog target, View source) {
    this.target = target;

    View view;
    view =
        Utils.findRequiredView(source, R.id.tv_dismis_type, "field 'tvDismisType' and method 'onViewClicked'");
    target.tvDismisType = Utils.castView(view, R.id.tv_dismis_type, "field 'tvDismisType'", TextView.class);
    tvDismisTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view =
        Utils.findRequiredView(source, R.id.tv_bank_type, "field 'tvBankType' and method 'onViewClicked'");
    target.tvBankType = Utils.castView(view, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
    tvBankTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view =
        Utils.findRequiredView(source, R.id.tv_alpay_type, "field 'tvAlpayType' and method 'onViewClicked'");
    target.tvAlpayType = Utils.castView(view, R.id.tv_alpay_type, "field 'tvAlpayType'", TextView.class);
    tvAlpayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TypeDialog target = this.target;
    // A non-null target marks a live binding, and it is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDismisType = null;
    target.tvBankType = null;
    target.tvAlpayType = null;

    tvDismisTypeView.setOnClickListener(null);
    tvDismisTypeView = null;
    tvBankTypeView.setOnClickListener(null);
    tvBankTypeView = null;
    tvAlpayTypeView.setOnClickListener(null);
    tvAlpayTypeView = null;
  }
}
