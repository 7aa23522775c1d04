/*
 * Binds one entry of a detail journal. Each entry shows the operator's round avatar, a message
 * line and the creation time. Entries with reasonStatus -3 are shown as rejections, in red HTML
 * with an optional reason line. All other entries show the operator name followed by the content.
 */
package com.belviro.collect_library.oa_system.adapter

import android.text.Html
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.http.CollectApiConstants
import com.belviro.collect_library.oa_system.entity.TiDetailJournalVo

class TiDetailJournalAdapter :
    BaseQuickAdapter<TiDetailJournalVo, BaseViewHolder>(R.layout.hm_c_item_oa_journal) {
    override fun convert(helper: BaseViewHolder?, item: TiDetailJournalVo?) {
        if (item != null && helper != null) {
            // The avatar URL is SSO_HOST followed directly by operateUserHeadImgUrl, so the stored
            // value must be a path relative to that host.
            ImageLoadUtil.loadCircle(
                mContext,
                CollectApiConstants.SSO_HOST + item.operateUserHeadImgUrl,
                helper.getView(R.id.mIvPic)
            )

            val mTvContent = helper.getView<TextView>(R.id.mTvContent)
            val mTvReason = helper.getView<TextView>(R.id.mTvReason)


            // The reason line is hidden when reason is null or empty, or reasonStatus is not -3.
            if (!item.reason.isNullOrEmpty() && item.reasonStatus == -3) {
                mTvReason.visibility = View.VISIBLE
            } else {
                mTvReason.visibility = View.GONE
            }

            // Reason text is written only for rejections that have a reason. In every other case
            // the view is already GONE, so any leftover recycled text is not seen.
            item.reason?.apply {
                if (item.reasonStatus == -3) {
                    mTvReason.text =
                        Html.fromHtml("<font color='#df3d3d'>驳回原因:${this}</>")

                }
            }
            // For a rejection, the entry's content is replaced by a red rejection word after the
            // operator name.
            if(item.reasonStatus == -3){
                mTvContent.text = Html.fromHtml("${item.operateUser} <font color='#df3d3d'>驳回</>")

            }else{
                mTvContent.text="${item.operateUser} ${item.content}"

            }


            helper.setText(R.id.mTvTime, item.createTime)



        }
    }
}
