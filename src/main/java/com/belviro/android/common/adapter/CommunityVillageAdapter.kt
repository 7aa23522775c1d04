/*
 * Binds community statistic entries to item_community_village rows, setting the name, the count as
 * text and an icon drawable resource.
 */
package com.belviro.android.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.CommunityStatVo

class CommunityVillageAdapter :
    BaseQuickAdapter<CommunityStatVo, BaseViewHolder>(R.layout.item_community_village) {


    override fun convert(helper: BaseViewHolder, productInfo: CommunityStatVo) {
        // The mLine divider is shown at even adapter positions and hidden at odd ones, e.g. shown
        // for 0 and 2 and hidden for 1.
        if (helper.adapterPosition % 2 == 0){
            helper!!.setGone(R.id.mLine, true)
        }else{
            helper!!.setGone(R.id.mLine, false)
        }
        helper.setText(R.id.mName,productInfo.name)
        helper.setText(R.id.mNumber,productInfo.mNumber.toString())
        helper.setImageResource(R.id.mICon, productInfo.mIcon)


    }


}
