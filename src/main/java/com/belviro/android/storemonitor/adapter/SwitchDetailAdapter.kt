/*
 * Binds each child device to a row with its name, an on or off toggle image and a circular icon.
 * Every row shares the same icon and title visibility, both stored by setState. setState does not
 * refresh the list, so rows already bound keep the old values until they are bound again.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.ChildDevicesBean
import com.belviro.base_library.utils.ImageLoadUtil

class SwitchDetailAdapter : BaseQuickAdapter<ChildDevicesBean, BaseViewHolder>(R.layout.item_switch_detail) {
    var isMultiEndpointDevice = false
    var icon = ""

    /**
     * 设置开关详情页面展示内容
     *
     * @param isMultiEndpointDevice 是否多路开关
     * @param icon                  展示图片地址
     */
     fun setState(isMultiEndpointDevice: Boolean, icon: String) {
        this.isMultiEndpointDevice = isMultiEndpointDevice
        this.icon = icon
    }

    /**
     * Only an onOff of "1" shows the on image; any other value, null included, shows off. The
     * title's click listener is registered even when the title is hidden.
     */
    override fun convert(helper: BaseViewHolder, item: ChildDevicesBean) {
        helper.setText(R.id.ivTitle, item.name)
            .addOnClickListener(R.id.ivTitle)
            .addOnClickListener(R.id.ivTimer)
            .addOnClickListener(R.id.ivState)
            .setImageResource(R.id.ivState, if (item.onOff == "1") R.mipmap.icon_blue_toggle_on else R.mipmap.icon_blue_toggle_off)
            .setVisible(R.id.ivTitle, isMultiEndpointDevice)
        ImageLoadUtil.loadCircle(mContext, icon, helper.getView(R.id.ivPic)!!)
    }
}
