/*
 * Binds live guests to rows of item_shutong_guest_bottom, showing each guest's circular head image
 * plus nickname and connection type text.
 */
package com.belviro.android.hmt.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.base_library.utils.ImageLoadUtil

class ShuTongGuestBottomAdapter(data: List<LiveDetailDto.LiveGuestVosBean>) : BaseQuickAdapter<LiveDetailDto.LiveGuestVosBean, BaseViewHolder>(
    R.layout.item_shutong_guest_bottom,data) {

    override fun convert(helper: BaseViewHolder?, item: LiveDetailDto.LiveGuestVosBean) {
        helper?.run {
            // The URL follows the same rule as the top guest strip: LOGIN_HOST followed by the
            // relative liveHeadImg path.
            ImageLoadUtil.loadCircle(
                mContext,
                MyApplication.LOGIN_HOST + item.liveHeadImg,
                getView(R.id.ivGuestIcon)
            )
            setText(R.id.ivName,item.liveNickName)
            // connectTypeStr is shown as given, and nothing here maps a numeric type to text.
            setText(R.id.ivType,item.connectTypeStr)

        }
    }
}
