/*
 * Binds the six views of HungYunCircleActivity by looking up their ids under a root view and
 * writing them into the activity's fields. Butter Knife's findRequired helpers throw if a view is
 * missing or has the wrong type. unbind clears the target reference and then nulls each field, so
 * the views are released.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HungYunCircleActivity_ViewBinding implements Unbinder {
  private HungYunCircleActivity target;

  public HungYunCircleActivity_ViewBinding(HungYunCircleActivity target) {
    // Uses the window's decor view as the root, so the content must already be set for the ids to
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public HungYunCircleActivity_ViewBinding(HungYunCircleActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // topLine is bound as a plain View, so no type check is made.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.searchHy = Utils.findRequiredViewAsType(source, R.id.search_hy, "field 'searchHy'", LinearLayout.class);
    target.recyclerViewHy = Utils.findRequiredViewAsType(source, R.id.recyclerView_hy, "field 'recyclerViewHy'", RecyclerView.class);
    target.refreshHy = Utils.findRequiredViewAsType(source, R.id.refresh_hy, "field 'refreshHy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HungYunCircleActivity target = this.target;
    // A second call to unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.topLine = null;
    target.searchHy = null;
    target.recyclerViewHy = null;
    target.refreshHy = null;
  }
}
