/*
 * Displays CameraCarBean entries one per row, showing only each entry's carNum. Passing null as
 * the data makes the base adapter start with an empty list.
 */
package com.belviro.collect_library.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.CameraCarListBean

class WarningCarAdapter : BaseQuickAdapter<CameraCarListBean.CameraCarBean, BaseViewHolder>(R.layout.hm_c_item_warning_car, null) {
    override fun convert(helper: BaseViewHolder, item: CameraCarListBean.CameraCarBean) {
        helper.setText(R.id.itemTypeName, item.carNum)
    }
}
