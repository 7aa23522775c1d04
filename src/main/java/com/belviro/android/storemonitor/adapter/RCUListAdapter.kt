/*
 * Lists RCUListDto names and shows each row's iV_delete view only while isEdit is true.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.RCUListDto

class RCUListAdapter : BaseQuickAdapter<RCUListDto,BaseViewHolder>(R.layout.item_rcu_list){

    /**
     * Setting isEdit rebinds every row through notifyDataSetChanged, so the delete view toggles on
     * all rows at once.
     */
    var isEdit : Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun convert(helper: BaseViewHolder, item: RCUListDto) {
        helper.setText(R.id.iv_name,item.name)
        helper.setGone(R.id.iV_delete,isEdit)
        helper.addOnClickListener(R.id.iV_delete)
    }
}
