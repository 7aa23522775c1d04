/*
 * Binds each child device to an edit row that shows only its name; it keeps no state and registers
 * no click listeners.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.ChildDevicesBean

class SwitchEditAdapter : BaseQuickAdapter<ChildDevicesBean, BaseViewHolder>(R.layout.item_switch_edit) {

    override fun convert(helper: BaseViewHolder, item: ChildDevicesBean) {
        helper.setText(R.id.ivName, item.name)
    }
}
