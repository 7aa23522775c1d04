/*
 * Shows chosen veg labels, each with a name and a delete icon. The delete icon shows only while
 * mCanEdit is true. Full binds and partial payload updates both go through notifyItem.
 */
package com.belviro.collect_library.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.view.entity.VegLabelVo

class SelectedVegLabelAdapter(var mCanEdit: Boolean) :
    BaseQuickAdapter<VegLabelVo, BaseViewHolder>(R.layout.hm_c_item_selected_veg_label) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        // With no payload the normal bind runs convert. Otherwise the first payload is cast to
        // VegLabelVo and bound in place of the stored item.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            notifyItem(holder,payloads[0] as VegLabelVo)
        }
    }

    override fun convert(helper: BaseViewHolder, item: VegLabelVo) {
        notifyItem(helper,item)
    }

    fun notifyItem(helper: BaseViewHolder, data:VegLabelVo){
        // Delete taps reach the item child click listener.
        helper.addOnClickListener(R.id.ivDelete)
        helper.setText(R.id.tvName, data.name)
        helper.setGone(R.id.ivDelete,mCanEdit)
    }

    /**
     * Removes the item at this adapter position through the library's remove.
     */
    fun deleteLabel(position: Int){
        remove(position)
    }

}
