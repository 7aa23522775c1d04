/*
 * Builds one device tile per MonitorDeviceAddParam: a preview image, a play icon, a title and an
 * online badge. Taps on btnEdit, btnDelete and detailedLayout reach the adapter's child-click
 * listener, which tells them apart by view id.
 */
package com.belviro.android.news.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.base_library.utils.ImageLoadUtil

class DeviceVideoListAdapter : BaseQuickAdapter<MonitorDeviceAddParam, BaseViewHolder>(R.layout.item_kitchen_stove, null) {

    override fun convert(helper: BaseViewHolder, path: MonitorDeviceAddParam) {
        //设备图层
        val iv = helper.getView<AppCompatImageView>(R.id.mIndicator)
        // A null or empty lastFrameUrl skips this load.
        if (!StringUtils.isEmpty(path.lastFrameUrl)) {
            ImageLoadUtil.load(mContext, path.lastFrameUrl, iv)
        }
        // Types 711 and 712 also load photo into the same image view and hide the play icon. Every
        // other type shows the play icon.
        if (path.deviceType == 711 || path.deviceType == 712) {
            ImageLoadUtil.load(mContext, path.photo, iv)
            helper.setGone(R.id.play,false)
        } else {
            helper.setGone(R.id.play, true)
        }
        helper.addOnClickListener(R.id.btnEdit)
        helper.addOnClickListener(R.id.btnDelete)
        helper.addOnClickListener(R.id.detailedLayout)
        helper.setText(R.id.videoTitle, path.name)

        //设备是否在线（状态：0离线，1在线)
        when (path.online) {
            0 -> {
                helper.setBackgroundRes(R.id.videoSwitchBg, R.drawable.personal_ic_bg_eb3c3c)
                helper.setText(R.id.videoSwitchTv, "离线")
            }
            1 -> {
                helper.setBackgroundRes(R.id.videoSwitchBg, R.drawable.personal_ic_bg_35b11d)
                helper.setText(R.id.videoSwitchTv, "在线")
            }
        }
    }

}
