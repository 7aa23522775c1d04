package com.belviro.android.news.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.belviro.android.mall.view.LoadMoreRecyclerView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class FascinatingFragment_ViewBinding implements Unbinder {
  private FascinatingFragment target;

  @UiThread
  public FascinatingFragment_ViewBinding(FascinatingFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rcFasc = Utils.findRequiredViewAsType(source, R.id.rc_fasc, "field 'rcFasc'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FascinatingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rcFasc = null;
  }
}
