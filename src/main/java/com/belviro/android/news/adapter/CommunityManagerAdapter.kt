/*
 * Binds community alarm entries into the same row layout as the administer info list, but also
 * fills the content line. The cover image is hidden when coverPicUrl is null or empty and is
 * loaded through Glide otherwise.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.CommunityAlarmListBean

class CommunityManagerAdapter : BaseQuickAdapter<CommunityAlarmListBean.CommunityAlarmList, BaseViewHolder>(R.layout.item_community_administer_info_layout) {

    override fun convert(helper: BaseViewHolder, item: CommunityAlarmListBean.CommunityAlarmList) {
        // textView59 receives the item's content. This is the only field this row sets that the
        // info adapter on the same layout does not.
        helper.setText(R.id.mAdministerTitle, item.title)
            .setText(R.id.textView59, item.content)
            .setText(R.id.mTime, item.publishTime)

        val mAdministerIcon = helper.getView<ImageView>(R.id.mAdministerIcon)
        // setGone(id, false) makes the image GONE, so rows without a cover collapse around the
        // text.
        if (item.coverPicUrl.isNullOrEmpty()) {
            helper.setGone(R.id.mAdministerIcon, false)
        } else {
            helper.setGone(R.id.mAdministerIcon, true)
        }

        // The load runs on every bind, even when the icon is hidden, so a recycled row never keeps
        // the previous entry's cover.
        Glide.with(mContext).load(item.coverPicUrl).into(mAdministerIcon)
    }

}
