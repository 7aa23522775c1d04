/*
 * Binds a list of live guests to rows of item_shutong_guest, where convert shows only each guest's
 * head image, cropped to a circle.
 */
package com.belviro.android.hmt.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.base_library.utils.ImageLoadUtil

class ShuTongGuestAdapter(data: List<LiveDetailDto.LiveGuestVosBean>) : BaseQuickAdapter<LiveDetailDto.LiveGuestVosBean, BaseViewHolder>(
    R.layout.item_shutong_guest,data) {

    override fun convert(helper: BaseViewHolder?, item: LiveDetailDto.LiveGuestVosBean) {
        helper?.run {
            // The image URL is LOGIN_HOST with liveHeadImg appended unchanged, so liveHeadImg must
            // be a path relative to that host.
            ImageLoadUtil.loadCircle(
                mContext,
                MyApplication.LOGIN_HOST + item.liveHeadImg,
                getView(R.id.ivGuestIcon)
            )
        }
    }
}
