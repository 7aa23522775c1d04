package com.belviro.android.news.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class AddStaffFragment_ViewBinding implements Unbinder {
  private AddStaffFragment target;

  @UiThread
  public AddStaffFragment_ViewBinding(AddStaffFragment target, View source) {
    this.target = target;

    target.refreshAddStaff = Utils.findRequiredViewAsType(source, R.id.refresh_Add_Staff, "field 'refreshAddStaff'", SmartRefreshLayout.class);
    target.recyclerViewAddStaff = Utils.findRequiredViewAsType(source, R.id.recyclerView_Add_Staff, "field 'recyclerViewAddStaff'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStaffFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshAddStaff = null;
    target.recyclerViewAddStaff = null;
  }
}
