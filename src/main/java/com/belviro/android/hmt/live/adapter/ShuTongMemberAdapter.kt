/*
 * Binds room users to a ranked list, where each row shows a 1-based rank number coloured by
 * position, the user's nickname and connection type, a role badge chosen from identity, and a
 * circular avatar loaded from LOGIN_HOST plus headPic.
 */
package com.belviro.android.hmt.live.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.base_library.utils.ImageLoadUtil

class ShuTongMemberAdapter(data: List<LiveDetailDto.LiveRoomUserVosBean>) : BaseQuickAdapter<LiveDetailDto.LiveRoomUserVosBean, BaseViewHolder>(
    R.layout.item_shutong_member,data) {

    override fun convert(helper: BaseViewHolder?, item: LiveDetailDto.LiveRoomUserVosBean) {
        helper?.run {
            // The first three ranks get their own highlight colours
            setTextColor(R.id.ivNumber,when(position){
                0 -> Color.parseColor("#fc2935")
                1 -> Color.parseColor("#fc6421")
                2 -> Color.parseColor("#f2af29")
                else -> Color.parseColor("#999999")
            } )
            // The shown rank is position plus one, so the row at position 0 reads 1 in #fc2935 and
            // the row at position 5 reads 6 in grey.
            setText(R.id.ivNumber,(position+1).toString())
            setText(R.id.ivName,item.nickName)
            setText(R.id.ivType,item.connectTypeStr)
            // Identity 0 gets the originator badge and 1 to 3 the guest badge. Any other value,
            // including a negative one, gets the member badge.
            var userIcon = when(item.identity){
                0 -> R.mipmap.icon_shutong_originator
                1,2 -> R.mipmap.icon_shutong_guest
                3 -> R.mipmap.icon_shutong_guest
                else -> R.mipmap.icon_shutong_member
            }
            setImageResource(R.id.ivUserIcon,userIcon)
            ImageLoadUtil.loadCircle(
                mContext,
                MyApplication.LOGIN_HOST + item.headPic,
                getView(R.id.ivMemberIcon)
            )
        }
    }
}
