/*
 * Connects MerchantMachineFragment's annotated fields to views found under the given root view. It
 * also puts a debounced click listener on the clear-hint icon that calls onViewClicked, and reads
 * the hint format string from resources. unbind undoes the view links and the listener, and may
 * run only once per instance.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantMachineFragment_ViewBinding implements Unbinder {
  private MerchantMachineFragment target;

  private View clearHintView;

  public MerchantMachineFragment_ViewBinding(final MerchantMachineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.merchantRecyclerView = Utils.findRequiredViewAsType(source, R.id.merchant_recyclerView, "field 'merchantRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_hint, "field 'mIvClearHint' and method 'onViewClicked'");
    target.mIvClearHint = Utils.castView(view, R.id.iv_clear_hint, "field 'mIvClearHint'", ImageView.class);
    // Kept so that unbind can detach the click listener.
    clearHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Read once at bind time; unbind leaves this string field set.
    target.hintStr = source.getContext().getResources().getString(R.string.mall_merchant_machine_hint);
  }

  @Override
  public void unbind() {
    MerchantMachineFragment target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantRecyclerView = null;
    target.smartRefreshLayout = null;
    target.mTvHint = null;
    target.mIvClearHint = null;

    clearHintView.setOnClickListener(null);
    clearHintView = null;
  }
}
