/*
 * Renders NodeListDto.ListBean entries as name labels and colours the row whose layout position
 * equals selectPostion differently from the rest. Setting selectPostion redraws every row, so the
 * highlight moves at once.
 */
package com.belviro.collect_library.storemonitor.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.NodeListDto

/**
 * 门店目录设备添加
 */
class DeviceAddTypeAdapter : BaseQuickAdapter<NodeListDto.ListBean, BaseViewHolder>(R.layout.item_type_device_add, null) {

    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until a caller
     * changes it.
     */
    var selectPostion = 0
    set(value) {
        field = value
        // A full refresh is needed because both the previously selected row and the new one must
        // be recoloured.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: NodeListDto.ListBean) {
        helper.getView<TextView>(R.id.item_type_name).run {
            text = item.name
            if (helper.layoutPosition == selectPostion) {
                setTextColor(this@DeviceAddTypeAdapter.mContext.resources.getColor(R.color.hm_c_333333))
            } else {
                setTextColor(this@DeviceAddTypeAdapter.mContext.resources.getColor(R.color.com_blue))
            }
        }
    }
}
