/*
 * Binds the two views a NewInfoFragment needs from its inflated layout and releases them again.
 * The constructor finds the refresh layout and the recycler view by id and assigns them to the
 * fragment's fields. unbind nulls both fields and the stored target.
 */
package com.belviro.android.news.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewInfoFragment_ViewBinding implements Unbinder {
  private NewInfoFragment target;

  public NewInfoFragment_ViewBinding(NewInfoFragment target, View source) {
    this.target = target;

    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.belviro.base_library.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewInfoFragment target = this.target;
    // Because target is nulled right below, a second unbind call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mRecyclerView = null;
  }
}
