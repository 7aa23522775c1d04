/*
 * Binds the BindingActivity's view fields to views found in a source view tree. It sends clicks on
 * three of those views to target.onClick through debouncing listeners, and unbind undoes all of
 * it. The one-argument constructor uses the window's decor view as the source, so the activity's
 * layout must be set before this object is built. The three clickable views are kept in fields so
 * that unbind can detach their listeners later.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.belviro.android.common.view.MyTitleBar;

public class BindingActivity_ViewBinding implements Unbinder {
  private BindingActivity target;

  private View tvBindingCustomerView;
  private View btnBindingCodeView;
  private View btnBindingView;

  public BindingActivity_ViewBinding(BindingActivity target) {
    // The lookups search the whole window decor view, so setContentView must already have run or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public BindingActivity_ViewBinding(final BindingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing; the description string names the field and
    // method that the failure message reports.
    view = Utils.findRequiredView(source, R.id.tv_binding_customer, "field 'tvBindViewingCustomer' and method 'onClick'");
    target.tvBindViewingCustomer = Utils.castView(view, R.id.tv_binding_customer, "field 'tvBindViewingCustomer'", TextView.class);
    tvBindingCustomerView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so each is looked up and cast in one step and no view reference
    // is kept for unbind.
    target.llBindViewingBottom = Utils.findRequiredViewAsType(source, R.id.ll_binding_bottom, "field 'llBindViewingBottom'", LinearLayout.class);
    target.etBindViewingPhone = Utils.findRequiredViewAsType(source, R.id.et_binding_phone, "field 'etBindViewingPhone'", EditText.class);
    target.etBindViewingCode = Utils.findRequiredViewAsType(source, R.id.et_binding_code, "field 'etBindViewingCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_binding_code, "field 'btnBindViewingCode' and method 'onClick'");
    target.btnBindViewingCode = Utils.castView(view, R.id.btn_binding_code, "field 'btnBindViewingCode'", Button.class);
    btnBindingCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_binding, "field 'btnBindViewing' and method 'onClick'");
    target.btnBindViewing = Utils.castView(view, R.id.btn_binding, "field 'btnBindViewing'", Button.class);
    btnBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'myTitleBar'", MyTitleBar.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be cleared first, so a second unbind finds null and
    // throws instead of clearing twice.
    BindingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBindViewingCustomer = null;
    target.llBindViewingBottom = null;
    target.etBindViewingPhone = null;
    target.etBindViewingCode = null;
    target.btnBindViewingCode = null;
    target.btnBindViewing = null;
    target.myTitleBar = null;

    // The listeners capture target, so they are removed from the held views; otherwise the views
    // would keep the activity reachable.
    tvBindingCustomerView.setOnClickListener(null);
    tvBindingCustomerView = null;
    btnBindingCodeView.setOnClickListener(null);
    btnBindingCodeView = null;
    btnBindingView.setOnClickListener(null);
    btnBindingView = null;
  }
}
