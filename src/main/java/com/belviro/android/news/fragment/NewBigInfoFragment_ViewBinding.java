/*
 * Binds the fragment's refresh layout and RecyclerView from the inflated view by id, failing if
 * either is missing or has the wrong type, and clears both fields again on unbind.
 */
package com.belviro.android.news.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewBigInfoFragment_ViewBinding implements Unbinder {
  private NewBigInfoFragment target;

  public NewBigInfoFragment_ViewBinding(NewBigInfoFragment target, View source) {
    this.target = target;

    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.belviro.base_library.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewBigInfoFragment target = this.target;
    // Unbinding works only once; a second call finds target cleared and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mRecyclerView = null;
  }
}
