/*
 * Binds each CardSelfListItem: code name, creation time, user name, and an "effectAmount/amount"
 * figure built as a two-color span in mNumber. A negative amount hides the figure and its title.
 * Taps on the lock button go to the adapter's item-child click listener.
 */
package com.belviro.android.news.adapter

import android.text.Layout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.CardSelfListItem

class CardAuthorizationAdapter : BaseQuickAdapter<CardSelfListItem, BaseViewHolder>(R.layout.item_card_authorization, null) {

    override fun convert(
        helper: BaseViewHolder?,
        item: CardSelfListItem
    ) {

        val tvNumber = helper?.getView<TextView>(R.id.mNumber)

        helper?.apply {
            setText(R.id.mName, item.codeName)
            setText(R.id.mTime, item.createTime)
            setText(R.id.mCloud, item.userName)
            // setVisible(false) makes the views INVISIBLE, so they keep their space; the else
            // branch makes them VISIBLE again for reused rows.
            if(item.amount<0){
                setVisible(R.id.mNumber,false)
                setVisible(R.id.mNumberTitle,false)
            } else{
                setGone(R.id.mNumber, true)
                setGone(R.id.mNumberTitle, true)
            }
            // For effectAmount 3 and amount 10 this builds "3" in c3975F9 and "/10" in c666666,
            // both 14dp. It is built even when the figure is hidden.
            SpanUtils.with(tvNumber).setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                .setVerticalAlign(2)
                .append(item.effectAmount.toString()).setFontSize(14, true)
                .setForegroundColor(mContext.resources.getColor(R.color.c3975F9))
                .append("/" + item.amount.toString()).setForegroundColor(mContext.resources.getColor(R.color.c666666)).setFontSize(14, true)
                .create()
            addOnClickListener(R.id.mLockCard)
        }
    }
}
