package com.belviro.android.news.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class RteDialog_ViewBinding implements Unbinder {
  private RteDialog target;

  private View viewBtnDilogRte;

  public RteDialog_ViewBinding(RteDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RteDialog_ViewBinding(final RteDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_dilog_rte, "field 'btnDilogRte' and method 'onViewClicked'");
    target.btnDilogRte = Utils.castView(view, R.id.btn_dilog_rte, "field 'btnDilogRte'", Button.class);
    viewBtnDilogRte = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDilogRte = null;

    viewBtnDilogRte.setOnClickListener(null);
    viewBtnDilogRte = null;
  }
}
