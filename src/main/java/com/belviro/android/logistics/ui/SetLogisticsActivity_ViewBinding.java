/*
 * Binds SetLogisticsActivity's ten view fields to views under a root and routes clicks from five
 * views to onViewClicked. Four clickable views are also fields, so each is found once and then
 * cast, while the back button is only a click target. Every clickable view is kept in its own
 * field so unbind can remove its listener. unbind then nulls all the activity's view fields and
 * throws if it is called a second time.
 */
package com.belviro.android.logistics.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class SetLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private SetLogisticsActivity target;

  private View viewBack;

  private View viewScan;

  private View viewCompany;

  private View viewPerson;

  private View viewConfirm;

  public SetLogisticsActivity_ViewBinding(SetLogisticsActivity target) {
    // The decor view is used as the root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public SetLogisticsActivity_ViewBinding(final SetLogisticsActivity target, View source) {
    this.target = target;

    View view;
    target.tvPersonCompany = Utils.findRequiredViewAsType(source, R.id.tv_person_company, "field 'tvPersonCompany'", TextView.class);
    target.etPersonCompany = Utils.findRequiredViewAsType(source, R.id.et_person_company, "field 'etPersonCompany'", EditText.class);
    target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvOrderPhone'", TextView.class);
    // One lookup serves both the field and the click; the description names both uses so a missing
    // id reports each of them.
    view = Utils.findRequiredView(source, R.id.iv_scann, "field 'ivScann' and method 'onViewClicked'");
    target.ivScann = Utils.castView(view, R.id.iv_scann, "field 'ivScann'", ImageView.class);
    viewScan = view;
    // Debounced listener; all five clickable views share onViewClicked, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order number field is bound between the clickable views; the order of lookups does not
    // matter, since each one uses its own id.
    target.etOrderPhone = Utils.findRequiredViewAsType(source, R.id.et_order_phone, "field 'etOrderPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_compay, "field 'tvCompay' and method 'onViewClicked'");
    target.tvCompay = Utils.castView(view, R.id.tv_compay, "field 'tvCompay'", TextView.class);
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onViewClicked'");
    target.tvPerson = Utils.castView(view, R.id.tv_person, "field 'tvPerson'", TextView.class);
    viewPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhoneLastFour = Utils.findRequiredViewAsType(source, R.id.et_phone_last_four, "field 'etPhoneLastFour'", EditText.class);
    target.clLastFour = Utils.findRequiredViewAsType(source, R.id.cl_last_four, "field 'clLastFour'", ConstraintLayout.class);
    // The back button is bound only for clicks, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.set_logistics_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetLogisticsActivity target = this.target;
    // A second unbind finds target null and throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no references to its views once bindings are
    // released.
    target.tvPersonCompany = null;
    target.etPersonCompany = null;
    target.tvOrderPhone = null;
    target.ivScann = null;
    target.etOrderPhone = null;
    target.tvCompay = null;
    target.tvPerson = null;
    target.tvConfirm = null;
    target.etPhoneLastFour = null;
    target.clLastFour = null;

    // Removing each listener drops the anonymous classes' reference to the activity before the
    // stored views are released.
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
    viewPerson.setOnClickListener(null);
    viewPerson = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
