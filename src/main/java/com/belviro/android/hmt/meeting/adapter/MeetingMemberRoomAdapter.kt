/*
 * Renders each meeting-room member as a row with a role badge, a marker for the signed-in user,
 * the name, a secondary name and a rounded avatar. The badge comes from the numeric identity
 * string. The current user comes from the application-wide hmtUser. The avatar URL is HOST plus a
 * photo path.
 */
package com.belviro.android.hmt.meeting.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.hmt.meeting.bean.MeetingUserListBean
import com.belviro.base_library.utils.ImageLoadUtil

class MeetingMemberRoomAdapter(data: List<MeetingUserListBean.ListBean?>) :
    BaseQuickAdapter<MeetingUserListBean.ListBean, BaseViewHolder>(
        R.layout.item_meeting_menber,
        data
    ) {

    override fun convert(helper: BaseViewHolder?, item: MeetingUserListBean.ListBean?) {
        if (item != null && helper != null) {
            // Read on every bind, so each redraw compares against whatever user the application
            // holds at that moment.
            val hmtUser = NewApplication.instance.hmtUser
            val memberId = hmtUser.userid
            LogUtils.e("identity",item.identity)
            LogUtils.e("createUserName",item.createUserName)
            // identity is parsed with toInt(), so non-numeric text throws. Null or values other
            // than 0–2 hide memberSign.
            when (item.identity?.toInt()) {
                IDENTITY2   -> {
                    helper.setVisible(R.id.memberSign,false)
                }
                IDENTITY1 ->{
                    helper.setVisible(R.id.memberSign,true)
                    helper.setBackgroundRes(R.id.memberSign, R.drawable.shape_f6d734_round_3)
                    helper.setText(R.id.memberSign,"管理员")
                }
                IDENTITY0 ->{
                    helper.setVisible(R.id.memberSign,true)
                    helper.setBackgroundRes(R.id.memberSign, R.drawable.shape_38b93b_round_3)
                    helper.setText(R.id.memberSign,"创建者")
                }
                else -> helper.setVisible(R.id.memberSign,false)
            }

            // The item's userName is matched against the user's userid, and only an exact match
            // shows the own marker. The else branch hides it again so a recycled row does not keep
            // an earlier marker.
            if (item.userName == memberId) {
                //当前用户，显示标记
                helper.setVisible(R.id.own,true)
            } else {
                helper.setVisible(R.id.own,false)
            }
            helper.setText(R.id.memberName,item.userName)
            // petName is shown first, and nickName is used when petName is null or empty. For
            // example, an empty petName with a set nickName shows the nickName.
            helper.setText(R.id.memberContent,if (item.petName.isNullOrEmpty() )item.nickName  else item.petName )
            val memberIcon = helper.getView<AppCompatImageView>(R.id.memberIcon)
            // photo is preferred over headic, using the same null-or-empty test, and the image is
            // drawn with a corner value of 4.
            ImageLoadUtil.loadFillet(
                mContext, HOST + if (item.photo.isNullOrEmpty() )item.headic else item.photo,
                memberIcon,4
            )
        }
    }

    companion object {
        const val IDENTITY2 = 2
        const val IDENTITY1 = 1
        const val IDENTITY0 = 0
        const val HOST: String = "https://sso.example"
    }
}
