/*
 * Binds each meeting guest to a row by loading the guest's head picture from the SSO host into one
 * of two image views. Guests whose communicationIdentity is the string "2" get a circular image in
 * mIvPic, and all others get a plain image in iv_img. A null item or holder leaves the row
 * untouched.
 */
package com.belviro.android.hmt.meeting.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.hmt.meeting.bean.MeetingDetailBean
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.http.CollectApiConstants

class MeetingMemberAdapter : BaseQuickAdapter<MeetingDetailBean.GuestRosterVosBean, BaseViewHolder>(
    R.layout.item_meeting_member_adapter
) {
    override fun convert(helper: BaseViewHolder?, item: MeetingDetailBean.GuestRosterVosBean?) {
        if (item != null && helper != null) {
            // This is a string comparison, so only exactly "2" takes the circular branch. Null or
            // any other value falls through to the plain load.
            if(item.communicationIdentity == "2"){
                //圆形头像
                val memberIcon2 = helper.getView<ImageView>(R.id.mIvPic)
                ImageLoadUtil.loadCircle(
                    mContext, CollectApiConstants.SSO_HOST + item.headPic,
                    memberIcon2
                )
            }else{
                val memberIcon = helper.getView<ImageView>(R.id.iv_img)
                ImageLoadUtil.load(
                    mContext, CollectApiConstants.SSO_HOST + item.headPic,
                    memberIcon
                )
            }
        }

    }

}
