/*
 * Handles item type 11 by inflating the create layout; convert adds nothing to the base class's
 * empty hook, so the row is the static layout plus the shared base rules.
 */
package com.belviro.android.storemonitor.processer;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.storemonitor.base.PanelItemProcesserAnnotation;
import com.belviro.android.storemonitor.bean.QuickAddInstructParam;

@PanelItemProcesserAnnotation(itemType = 11)
public class PanelCreateProcesser extends PanelBaseProcesser {

    @Override
    public void convert(Context mContext, BaseQuickAdapter mAdapter, BaseViewHolder helper, QuickAddInstructParam item) {
        super.convert(mContext, mAdapter, helper, item);
    }

    @Override
    public int getDetailViewId() {
        return R.layout.item_store_control_panel_create;
    }
}
