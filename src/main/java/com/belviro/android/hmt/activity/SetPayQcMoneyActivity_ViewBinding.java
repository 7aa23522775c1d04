/*
 * Binds SetPayQcMoneyActivity's amount field, finish button and back button by id. Taps on the
 * finish and back buttons are sent to onClick through debouncing listeners. unbind nulls the
 * fields, removes both listeners and throws if it is called twice.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class SetPayQcMoneyActivity_ViewBinding implements Unbinder {
  private SetPayQcMoneyActivity target;

  private View btnFinishView;

  private View ivBackView;

  public SetPayQcMoneyActivity_ViewBinding(SetPayQcMoneyActivity target) {
    // Views are looked up in the activity window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public SetPayQcMoneyActivity_ViewBinding(final SetPayQcMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.etQcMoney = Utils.findRequiredViewAsType(source, R.id.et_qc_money, "field 'etQcMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetPayQcMoneyActivity target = this.target;
    // target is cleared before the fields, which is what makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etQcMoney = null;
    target.btnFinish = null;
    target.ivBack = null;

    // The clickable views are kept in fields only so that their listeners can be removed here.
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
