package com.belviro.android.common.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class YunJiFragment_ViewBinding implements Unbinder {
  private YunJiFragment target;

  @UiThread
  public YunJiFragment_ViewBinding(YunJiFragment target, View source) {
    this.target = target;

    target.rvYunji = Utils.findRequiredViewAsType(source, R.id.rv_yunji, "field 'rvYunji'", RecyclerView.class);
    target.srlYunji = Utils.findRequiredViewAsType(source, R.id.srl_yunji, "field 'srlYunji'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunJiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvYunji = null;
    target.srlYunji = null;
  }
}
