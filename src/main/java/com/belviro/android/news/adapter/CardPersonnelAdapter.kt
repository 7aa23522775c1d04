/*
 * Shows a list of names where at most one row is marked selected. Setting selectPostion redraws
 * the whole list, and convert shows the check icon only on the row whose position matches.
 */
package com.belviro.android.news.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.CardVisiteListBean

class CardPersonnelAdapter : BaseQuickAdapter<CardVisiteListBean, BaseViewHolder>(R.layout.item_card_personne_layout) {
    /**
     * -1 means no row is selected. The value is compared against layoutPosition, so any header
     * rows count toward it.
     */
    var selectPostion : Int = -1
    set(selectPostion) {
        field = selectPostion
        // notifyDataSetChanged rebinds every row so that the old mark is cleared along with the
        // new one being drawn.
        notifyDataSetChanged()
    }
    override fun convert(helper: BaseViewHolder, item: CardVisiteListBean) {
        helper.setText(R.id.tvSearch,item.name)
        if (helper.layoutPosition == selectPostion){
            helper.setGone(R.id.ivSearch,true)
        }else {
            helper.setGone(R.id.ivSearch,false)
        }
    }
}
