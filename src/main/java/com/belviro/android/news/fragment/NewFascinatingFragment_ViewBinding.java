/*
 * Connects the four view fields of NewFascinatingFragment to views found in the inflated layout,
 * and clears them again on unbind.
 */
package com.belviro.android.news.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewFascinatingFragment_ViewBinding implements Unbinder {
  private NewFascinatingFragment target;

  public NewFascinatingFragment_ViewBinding(NewFascinatingFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view is of
    // another type.
    target.mSplitLine = Utils.findRequiredViewAsType(source, R.id.iv_split_line, "field 'mSplitLine'", ImageView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, com.belviro.paylibrary.R.id.rl_container, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.belviro.base_library.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewFascinatingFragment target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplitLine = null;
    target.mRelativeLayout = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;
  }
}
