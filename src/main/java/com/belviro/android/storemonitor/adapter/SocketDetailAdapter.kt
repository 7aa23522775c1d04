/*
 * Binds each child device of a socket to a row with its name, an on/off toggle image, an optional
 * timer button and one icon shared by all rows. setState only stores three adapter-wide settings
 * that convert reads on every bind, so bound rows keep their old look until the list is refreshed.
 * Taps on the toggle, the timer and, for multi-endpoint devices, the title reach the adapter's
 * child-click listener.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.ChildDevicesBean
import com.belviro.base_library.utils.ImageLoadUtil

class SocketDetailAdapter : BaseQuickAdapter<ChildDevicesBean, BaseViewHolder>(R.layout.item_socket_detail) {
    var isMultiEndpointDevice = false
    var type = false
    var icon = ""
    fun setState(isMultiEndpointDevice: Boolean, icon: String, type: Boolean) {
        this.isMultiEndpointDevice = isMultiEndpointDevice
        this.icon = icon
        this.type = type
    }

    override fun convert(helper: BaseViewHolder, item: ChildDevicesBean) {
        helper.setText(R.id.ivTitle, item.name)
        helper.addOnClickListener(R.id.ivTimer)
        helper.addOnClickListener(R.id.ivState)
        helper.setImageResource(R.id.ivState, if (item.onOff == "1") R.mipmap.icon_blue_toggle_on else R.mipmap.icon_blue_toggle_off)
        // Bounds must be set here because setCompoundDrawables draws with the bounds as given.
        val drawable = mContext.resources.getDrawable(R.mipmap.icon_socket_edit)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        helper.setVisible(R.id.ivTimer, type)
        val ivPic = helper.getView<ImageView>(R.id.ivPic)
        val tvName = helper.getView<TextView>(R.id.ivTitle)
        if (isMultiEndpointDevice) {
            tvName.setCompoundDrawables(null, null, drawable, null)
            helper.addOnClickListener(R.id.ivTitle)
        }
        // Every row loads the same adapter-wide icon, not one taken from the item.
        ImageLoadUtil.load(mContext, icon, ImageView.ScaleType.CENTER_INSIDE, ivPic)
    }

}
