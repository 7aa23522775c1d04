/*
 * Binds camera device rows from their numeric status. Status 1 shows only the name, any other
 * status adds a state label and a cover image, and the abnormal time appears only for status 2.
 */
package com.belviro.collect_library.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.CameraDeviceDto

/**
 * 描述：门店设备 Adapter
 */
class HmCStoreDeviceAdapter : BaseQuickAdapter<CameraDeviceDto, BaseViewHolder>(R.layout.hm_c_item_store_device) {

    private var mType = TYPE_SHOW

    fun setType(type: String) {
        this.mType = type
    }

    override fun convert(helper: BaseViewHolder, item: CameraDeviceDto) {
        helper.setText(R.id.tvDeviceState, getDeviceStateStr(item.status))
                .setText(R.id.tvDeviceDate, item.abnormalTime)
                .setText(R.id.tvDeviceName, item.name)
                .setVisible(R.id.tvDeviceState, item.status != 1)
                .setVisible(R.id.tvDeviceDate, item.status == 2) //只有离线展示日期
                .setVisible(R.id.ivUnNormalCover, item.status != 1)
    }

    private fun getDeviceStateStr(state: Int): String {
        // Status 0 and status 2 map to fixed labels; any other value, such as 1 or 3, yields an
        // empty string.
        return when (state) {
            0 -> "设备未初始化"
            2 -> "设备已离线"
            else -> ""
        }
    }

    companion object {
        const val TYPE_SHOW = "show"

        const val TYPE_EDIT = "edit"
    }
}
