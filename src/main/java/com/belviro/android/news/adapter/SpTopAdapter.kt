/*
 * Multi-type list. Items of type 1 are cast to ClaimVo and shown as a card with name, distance and
 * a centre-cropped photo. Items of type 2 inflate a footer layout that convert leaves unbound.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.agricultural.common.data.BaseMultiItem
import com.belviro.android.news.entity.ClaimVo
import com.belviro.base_library.utils.ImageLoadUtil

class SpTopAdapter : com.chad.library.adapter.base.BaseMultiItemQuickAdapter<com.belviro.android.agricultural.common.data.BaseMultiItem, BaseViewHolder>(null) {

    /**
     * Layouts are chosen by itemType, so both types are registered here in the constructor, before
     * any data arrives.
     */
    init {
        addItemType(1, R.layout.item_claim_top)
        addItemType(2, R.layout.item_calim_footer)
    }

    override fun convert(helper: BaseViewHolder?, item: com.belviro.android.agricultural.common.data.BaseMultiItem?) {
        if (helper == null || item == null) return

        when (item.itemType) {
            1 -> {
                // The cast assumes every type-1 item is a ClaimVo; any other BaseMultiItem
                // reporting type 1 throws ClassCastException here.
                val value: com.belviro.android.news.entity.ClaimVo = item as com.belviro.android.news.entity.ClaimVo
                helper.setText(R.id.mName, value.name)
                    .setText(R.id.mDescribe, value.distanceDesc)
                ImageLoadUtil.load(
                    mContext,
                    value.frontPhoto,
                    ImageView.ScaleType.CENTER_CROP,
                    helper.getView<ImageView>(R.id.mIcon)
                )
            }
        }

    }
}
