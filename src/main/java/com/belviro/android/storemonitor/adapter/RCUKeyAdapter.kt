/*
 * Shows each RCUKeyListDto as an item_rcu_key row, with only its name placed in the iv_name text
 * view.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.RCUKeyListDto

class RCUKeyAdapter : BaseQuickAdapter<RCUKeyListDto, BaseViewHolder>(R.layout.item_rcu_key){
    override fun convert(helper: BaseViewHolder, item: RCUKeyListDto) {
        helper.setText(R.id.iv_name,item.name)
    }
}
