/*
 * Binds visitor records for one's own card into rows. convert fills the avatar, name, contact,
 * company and visit time of each row. It shows or hides the date header, the position label and
 * the lock button depending on the item. getName and getCompanyPosition shorten long text so it
 * fits the row.
 */
package com.belviro.android.news.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.CardSelfCardAccessListBean
import com.belviro.base_library.utils.ImageLoadUtil
import java.text.SimpleDateFormat
import java.util.Date

class CardMyVisitorAdapter (): BaseQuickAdapter<CardSelfCardAccessListBean.VisitListCard,BaseViewHolder>(R.layout.item_card_my_visitor, null){
    override fun convert(helper: BaseViewHolder?, item: CardSelfCardAccessListBean.VisitListCard) {
        helper?.let {
            // Loads the avatar clipped to a circle, with head_default as the fallback image.
            ImageLoadUtil.loadCircle(mContext, item.headPic, it.getView(R.id.mAvatar), R.mipmap.head_default)

            it.setText(R.id.mName, getName(item))
            it.setText(R.id.mPhone, item.phone)
            it.setText(R.id.mCompany, item.company)
            it.setText(R.id.tvName, item.localDate)
            // setGone(id, true) makes the view visible and false makes it GONE, so the date header
            // appears only on items that carry a non-empty localDate.
            it.setGone(R.id.tvName, !item.localDate.isNullOrEmpty())
            it.setText(R.id.mPosition,getCompanyPosition(item))
            // The position label and the lock button appear only when the visit came from a known
            // card (visitSelfCardId not null), and mLockCard clicks go to the adapter's
            // child-click listener.
            it.setGone(R.id.mPosition,item.visitSelfCardId != null)
            it.setGone(R.id.mLockCard,item.visitSelfCardId != null)
            it.addOnClickListener(R.id.mLockCard)
            //显示时间
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // visitTime must match "yyyy-MM-dd HH:mm:ss". A string that doesn't parse makes parse
            // throw, and a null date stops at the !! below.
            val date: Date? = dateFormat.parse(item.visitTime)

// 创建新的 SimpleDateFormat 对象，只包含小时、分钟和秒
            val timeFormat = SimpleDateFormat("HH:mm:ss")
            // Keeps only the clock part, so "2023-05-01 14:03:09" is shown as "14:03:09".
            val formattedTime: String = timeFormat.format(date!!)
            it.setText(R.id.mTime,formattedTime)
        }

        // mRo follows the same rule as the date header: it is shown only when localDate is
        // non-empty.
        if (!item.localDate.isNullOrEmpty()){
            helper?.setGone(R.id.mRo,true)
        }else{
            helper?.setGone(R.id.mRo,false)
        }



    }

    /**
     * 获取用户姓名
     */
    private fun getName(item: CardSelfCardAccessListBean.VisitListCard): String? {
        // Prefers the card name and falls back to the user name, then to a fixed anonymous label.
        // Names longer than 4 characters become their first 4 plus "...", so "Alexander" becomes
        // "Alex...".
        return if (!item.visitSelfCardName.isNullOrEmpty()) {
            if (item.visitSelfCardName.length > 4){
                item.visitSelfCardName.substring(0,4)+"..."
            }else{
                item.visitSelfCardName.toString()
            }
        } else {
            if (item.visitUserName.isNullOrEmpty()) {
                "匿名用户"
            } else {
                if (item.visitUserName.length > 4){
                    item.visitUserName.substring(0,4)+"..."
                }else{
                    item.visitUserName.toString()
                }
            }
        }
    }

    /**
     * 获取职位
     */
    private fun getCompanyPosition(item: CardSelfCardAccessListBean.VisitListCard): String? {
        // Uses the same 4-character cut as getName; an empty or null position gives "" rather than
        // null.
        return if (!item.companyPosition.isNullOrEmpty()) {
            if (item.companyPosition.length > 4){
                item.companyPosition.substring(0,4)+"..."
            }else{
                item.companyPosition.toString()
            }
        } else {
            ""
        }
    }

}
