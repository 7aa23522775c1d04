/*
 * Shows one name per range entry: type 0 uses name, and any other type uses villageName.
 */
package com.belviro.android.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.GridRangeBean

class CommunityManagerInfoAdapter : BaseQuickAdapter<GridRangeBean, BaseViewHolder>(R.layout.item_community_info) {
    override fun convert(helper: BaseViewHolder, productInfo: GridRangeBean) {
        if (productInfo.type==0){
            helper.setText(R.id.mName, productInfo.name)
        }else{
            helper.setText(R.id.mName, productInfo.villageName)
        }
    }
}
