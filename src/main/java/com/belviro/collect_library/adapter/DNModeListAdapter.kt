package com.belviro.collect_library.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.MeariDNModeVo

/**
 * The day/night modes of a Meari camera, one row each, with the mode in effect checked.
 * currentPos is the checked row (-1: none); setting it redraws the list.
 */
class DNModeListAdapter : BaseQuickAdapter<MeariDNModeVo, BaseViewHolder>(R.layout.hm_c_item_dn_mode, null) {

    var currentPos = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: MeariDNModeVo) {
        item.isChecked = helper.layoutPosition - headerLayoutCount == currentPos
        helper.setText(R.id.tvModeName, item.modeName)
                .setChecked(R.id.cbMode, item.isChecked)
    }
}
