// Generated code from Butter Knife. Do not modify!
package com.belviro.android.mall.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CommodityFragment_ViewBinding implements Unbinder {
  private CommodityFragment target;

  @UiThread
  public CommodityFragment_ViewBinding(CommodityFragment target, View source) {
    this.target = target;

    target.commodityRecyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_recyclerView, "field 'commodityRecyclerView'", RecyclerView.class);
    target.cSmartRefresh = Utils.findRequiredViewAsType(source, R.id.commodity_smart_refresh, "field 'cSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commodityRecyclerView = null;
    target.cSmartRefresh = null;
  }
}
