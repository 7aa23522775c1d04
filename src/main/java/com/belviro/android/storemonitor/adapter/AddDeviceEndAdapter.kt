/*
 * Shows device types grouped under section headers in a grid. Items of type 6 are
 * DeviceTypesBeanTop headers showing a label, and items of type 8 are DeviceTypesBean cells
 * showing a name and icon. The adapter is its own span lookup, so header width is set in
 * getSpanSize.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.entity.DeviceTypesBeanTop
import com.belviro.collect_library.comm.entity.HmMultiItemEntity
import com.belviro.collect_library.comm.entity.SMDeviceType

class AddDeviceEndAdapter : BaseMultiItemQuickAdapter<HmMultiItemEntity, BaseViewHolder>(
    null), BaseQuickAdapter.SpanSizeLookup {

    init {
        addItemType(6, R.layout.item_device_end_top)
        addItemType(8, R.layout.item_device_end)
        setSpanSizeLookup(this)
    }

    /**
     * Other item types bind nothing; the casts rely on type 6 items being DeviceTypesBeanTop and
     * type 8 items being DeviceTypesBean.
     */
    override fun convert(helper: BaseViewHolder?, item: HmMultiItemEntity?) {
        when (item?.itemType) {
            6 -> {
                setTop(helper!!, item as DeviceTypesBeanTop)
            }
            8 -> {
                setBottom(helper!!, item as SMDeviceType.DeviceTypesBean)
            }
        }
    }

    private fun setTop(helper: BaseViewHolder, item: DeviceTypesBeanTop) {
        helper.setText(R.id.mTopName,item.label)
    }

    private fun setBottom(helper: BaseViewHolder, item: SMDeviceType.DeviceTypesBean) {
        helper.setText(R.id.mDeviceName,item.name)
        val ivIcon = helper.getView<ImageView>(R.id.mDeviceIcon)
        ImageLoadUtil.load(mContext, item.icon, ImageView.ScaleType.CENTER_INSIDE, ivIcon)
    }

    /**
     * A header spans 3 columns and every other item spans 1, so on a three-span grid each header
     * fills its own row.
     */
    override fun getSpanSize(gridLayoutManager: GridLayoutManager?, position: Int): Int {
        return when (getItem(position)?.itemType) {
            6 -> {
                3
            }

            else -> 1
        }
    }

}
