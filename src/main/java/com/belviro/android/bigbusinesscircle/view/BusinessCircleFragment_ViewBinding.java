package com.belviro.android.bigbusinesscircle.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessCircleFragment_ViewBinding implements Unbinder {
  private BusinessCircleFragment target;

  public BusinessCircleFragment_ViewBinding(final BusinessCircleFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BusinessCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.smartRefresh = null;
  }
}
