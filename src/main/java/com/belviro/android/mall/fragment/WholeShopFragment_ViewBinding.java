// Generated code from Butter Knife. Do not modify!
package com.belviro.android.mall.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class WholeShopFragment_ViewBinding implements Unbinder {
  private WholeShopFragment target;

  @UiThread
  public WholeShopFragment_ViewBinding(WholeShopFragment target, View source) {
    this.target = target;

    target.cSmartRefresh = Utils.findRequiredViewAsType(source, R.id.whole_smart_refresh, "field 'cSmartRefresh'", SmartRefreshLayout.class);
    target.commodityRecyclerView = Utils.findRequiredViewAsType(source, R.id.whole_recyclerView, "field 'commodityRecyclerView'", RecyclerView.class);
    target.wholeRecyclerViewCate = Utils.findRequiredViewAsType(source, R.id.whole_recyclerView_cate, "field 'wholeRecyclerViewCate'", RecyclerView.class);
    target.wholeNotice = Utils.findRequiredViewAsType(source, R.id.whole_notice, "field 'wholeNotice'", TextView.class);
    target.whoLlNotice = Utils.findRequiredViewAsType(source, R.id.whole_ll_notice, "field 'whoLlNotice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cSmartRefresh = null;
    target.commodityRecyclerView = null;
    target.wholeRecyclerViewCate = null;
    target.wholeNotice = null;
    target.whoLlNotice = null;
  }
}
