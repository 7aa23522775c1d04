/*
 * Lays out statistics as a table in which the item at position 0 acts as the header row and the
 * rest are data rows. Each row shows name, company and time from its item. Only data rows get a
 * clickable "查看详情" action.
 */
package com.belviro.android.news.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.hmt.entity.CardStatisticsListBean

class CardStatisticsAdapter:BaseQuickAdapter<CardStatisticsListBean,BaseViewHolder>(R.layout.item_card_statistics,null){
    override fun convert(helper: BaseViewHolder?, item: CardStatisticsListBean) {
        helper?.let {
            // The header row is grey, has the "操作" label and cannot be clicked. Its listener is
            // cleared and clickability turned off because a recycled view may still carry the
            // listener from a data row.
            if (it.layoutPosition == 0){
                it.setText(R.id.mOperation,"操作")
                it.setTextColor(R.id.mOperation,Color.parseColor("#666666"))
                it.setBackgroundColor(R.id.cardLayout,Color.parseColor("#F3F6FD"))
                it.getView<View>(R.id.mOperation).setOnClickListener(null)
                it.getView<View>(R.id.mOperation).isClickable = false
            }else{
                it.setText(R.id.mOperation,"查看详情")
                it.setTextColor(R.id.mOperation,Color.parseColor("#287AFE"))
                it.setBackgroundColor(R.id.cardLayout,Color.parseColor("#ffffff"))
                // Data rows route mOperation taps to the child-click listener, with the row's
                // position.
                it.addOnClickListener(R.id.mOperation)
            }
            // These fields are set on every row, the header included, so item 0 must carry the
            // column titles.
            it.setText(R.id.mName,item.realName)
            it.setText(R.id.mCompany,item.company)
            it.setText(R.id.mTime,item.createTime)

        }
    }
}
