/*
 * Binds the item type 3 title row of the recent section. It hides the delete icon, registers the
 * ivShowRecent click, and picks the arrow image from the adapter's current show-recent state. The
 * base class calls convert for every type 3 bind, so the arrow follows that state each time the
 * list is redrawn.
 */
package com.belviro.android.storemonitor.processer;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.storemonitor.adapter.StoreControlPanelAdapterNew;
import com.belviro.android.storemonitor.base.PanelItemProcesserAnnotation;
import com.belviro.android.storemonitor.bean.QuickAddInstructParam;

/**
 * 最近操作标题栏
 */
@PanelItemProcesserAnnotation(itemType = 3)
public class PanelRecentTitleProcesser extends PanelBaseProcesser {

    @Override
    public void convert(Context mContext, BaseQuickAdapter mAdapter, BaseViewHolder helper, QuickAddInstructParam item) {
        super.convert(mContext, mAdapter, helper, item);

        StoreControlPanelAdapterNew adapterNew = (StoreControlPanelAdapterNew) mAdapter;

        // Hiding ivDelete here is overridden by the base class's delete-icon rule, which runs
        // after convert.
        helper.setGone(R.id.ivDelete, false)
                .addOnClickListener(R.id.ivShowRecent)
                .setImageResource(R.id.ivShowRecent, adapterNew.isShowRecent() ? R.mipmap.arrow_recent_see : R.mipmap.arrow_recent_not_see);
    }

    @Override
    public int getDetailViewId() {
        return R.layout.item_store_control_panel_recent_title;
    }
}
