/*
 * Shows each RCUKeyListDto's name in an item_rcu_key_edit row and registers iV_delete for child
 * clicks, which reach the adapter's item child click listener.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.RCUKeyListDto

class RCUKeyEditAdapter : BaseQuickAdapter<RCUKeyListDto, BaseViewHolder>(R.layout.item_rcu_key_edit){
    override fun convert(helper: BaseViewHolder, item: RCUKeyListDto) {
        helper.setText(R.id.iv_name,item.name)
        helper.addOnClickListener(R.id.iV_delete)
    }
}
