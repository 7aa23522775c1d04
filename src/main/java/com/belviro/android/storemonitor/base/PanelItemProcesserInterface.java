/*
 * The contract each panel processor meets. PanelProcesserContext calls loadType with the adapter
 * for every registered entry, and convertParent for each item whose key matches.
 */
package com.belviro.android.storemonitor.base;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belviro.android.storemonitor.bean.QuickAddInstructParam;

public interface PanelItemProcesserInterface {
    void loadType(BaseQuickAdapter mAdapter);
    void convertParent(Context context, BaseQuickAdapter mAdapter, BaseViewHolder helper, QuickAddInstructParam data);
}
