/*
 * Binds card statistics items into record rows with a circular card picture, name, position,
 * company and creation time; the executor area is registered as a clickable child.
 */
package com.belviro.android.news.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.hmt.entity.CardStatisticsListBean
import com.belviro.base_library.utils.ImageLoadUtil

class CardPersonalRecordAdapter:BaseQuickAdapter<CardStatisticsListBean,BaseViewHolder>(R.layout.item_card_personal_record,null){
    override fun convert(helper: BaseViewHolder?, item: CardStatisticsListBean) {
        helper?.let {
            ImageLoadUtil.loadCircle(mContext,item.cardPicUrl,it.getView(R.id.mAvatar), R.mipmap.head_default)
            it.setText(R.id.mName,item.realName)
            // The mPhone view shows companyPosition, not a phone number.
            it.setText(R.id.mPhone,item.companyPosition)
            it.setText(R.id.mCompany,item.company)
            it.setText(R.id.mTime,item.createTime)
            // Taps on executorLayout reach the adapter's child-click listener, with this row's
            // position.
            it.addOnClickListener(R.id.executorLayout)
        }
    }
}
