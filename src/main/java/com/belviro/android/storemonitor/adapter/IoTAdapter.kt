/*
 * Binds each IoT scheme row with its name, ownership and sharing markers, and its count of
 * positions and devices.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.ModuleChangeVo

class IoTAdapter : BaseQuickAdapter<ModuleChangeVo, BaseViewHolder>(R.layout.item_iot) {

    override fun convert(helper: BaseViewHolder, item: ModuleChangeVo) {
        helper.setText(R.id.iv_name,item.name)
        val ownScheme = item.ownScheme
        val isShow = item.commonShared && item.roleType == 2
        // The share icon is removed for schemes the user owns.
        helper.setGone(R.id.iv_share,!ownScheme)
        // setVisible leaves the person icon's space when it is hidden. It shows only for
        // commonShared schemes with roleType 2.
        helper.setVisible(R.id.iv_person,isShow)
        // Example: a positionCount of 2 and a deviceCount of 5 give "2个场地/5个设备".
        helper.setText(R.id.iv_value,"${item.positionCount}个场地/${item.deviceCount}个设备")

    }
}
