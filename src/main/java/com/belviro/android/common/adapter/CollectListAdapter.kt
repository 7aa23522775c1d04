/*
 * Shows each collect category with its name and an icon chosen by its code string. The code is
 * compared with five known values. A null or unmatched code falls back to the same icon as "ad".
 */
package com.belviro.android.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.collect_library.comm.entity.HmCCommunityListItemVo

class CollectListAdapter : BaseQuickAdapter<HmCCommunityListItemVo, BaseViewHolder>(R.layout.item_collect_list_layout){
    override fun convert(helper: BaseViewHolder?, item: HmCCommunityListItemVo?) {
        if (item != null && helper != null) {
            // Kotlin's == on strings compares content, so a null code simply reaches the final
            // else.
            val icon:Int = if (item.code == "ad") {
                R.mipmap.icon_collect_ad
            } else if (item.code == "foodDrug") R.mipmap.icon_collect_food_drug
            else if (item.code == "ts") R.mipmap.icon_collect_ts
            else if (item.code == "other") R.mipmap.icon_collect_other
            else if (item.code == "vegetation") R.mipmap.icon_collect_vegetation
            else R.mipmap.icon_collect_ad
            helper.setImageResource(R.id.ivIcon, icon)
            helper.setText(R.id.ivName, item.name)
        }
    }

}
