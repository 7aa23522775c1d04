package com.belviro.android.news.activity;

import android.view.View;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class HungYunSearchActivity_ViewBinding implements Unbinder {
  private HungYunSearchActivity target;

  @UiThread
  public HungYunSearchActivity_ViewBinding(HungYunSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HungYunSearchActivity_ViewBinding(HungYunSearchActivity target, View source) {
    this.target = target;

    target.hyEtSearch = Utils.findRequiredViewAsType(source, R.id.hy_et_search, "field 'hyEtSearch'", EditText.class);
    target.hyTvCancle = Utils.findRequiredViewAsType(source, R.id.hy_tv_cancle, "field 'hyTvCancle'", TextView.class);
    target.hyIvDelete = Utils.findRequiredViewAsType(source, R.id.hy_iv_delete, "field 'hyIvDelete'", ImageView.class);
    target.hyRecyclerView = Utils.findRequiredViewAsType(source, R.id.hy_recyclerView, "field 'hyRecyclerView'", RecyclerView.class);
    target.hyRefresh = Utils.findRequiredViewAsType(source, R.id.hy_refresh, "field 'hyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HungYunSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hyEtSearch = null;
    target.hyTvCancle = null;
    target.hyIvDelete = null;
    target.hyRecyclerView = null;
    target.hyRefresh = null;
  }
}
