package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemNoticeActivity_ViewBinding implements Unbinder {
  private SystemNoticeActivity target;

  public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target) {
    // The decor view is the root used for all three lookups.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the back TextView, the SmartRefreshLayout and the RecyclerView of SystemNoticeActivity
   * from the given root; each lookup throws when its id is missing or has the wrong type. No click
   * listeners are bound here.
   */
  public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target, View source) {
    this.target = target;

    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.belviro.base_library.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SystemNoticeActivity target = this.target;
    // A second unbind call fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three view fields are cleared; listeners the activity set on these views itself are
    // left in place.
    target.lyBack = null;
    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
  }
}
