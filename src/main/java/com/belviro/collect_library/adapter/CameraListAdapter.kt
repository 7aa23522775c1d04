package com.belviro.collect_library.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.SMDeviceType

/**
 * The camera types one can add, in a grid: icon and name. newData replaces the list.
 */
class CameraListAdapter : BaseQuickAdapter<SMDeviceType.DeviceTypesBean, BaseViewHolder>(R.layout.hm_c_item_camera_list, null) {

    var newData: List<SMDeviceType.DeviceTypesBean>?
        @JvmName("getNewDataList") get() = data
        @JvmName("setNewDataList") set(value) {
            setNewData(value)
        }

    override fun convert(helper: BaseViewHolder, item: SMDeviceType.DeviceTypesBean) {
        helper.setText(R.id.tvName, item.name)
        ImageLoadUtil.load(mContext, item.icon, ImageView.ScaleType.CENTER_INSIDE, helper.getView<ImageView>(R.id.imageWebView))
    }
}
