/*
 * Binds SelfCardCollection items to a card layout. For each card it loads the image with a
 * fallback picture and sets the card's side margins. The card whose position equals lastSelectPos
 * gets 20px left and right margins, and all others get 0. Full binds go through convert and
 * payload binds through onBindViewHolder, and both end in notifyItem.
 */
package com.example.kotlinexcesice

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.util.ImageUtils
import com.belviro.android.hmt.entity.SelfCardCollection

class CardBottomAdapter (var padding :Int): BaseQuickAdapter<SelfCardCollection, BaseViewHolder>(R.layout.item_card_book_bottom_layout) {

    /**
     * 是否有更多 false就将底部加一个padding
     */
    var hasMore: Boolean = true

    /**
     * The setter refreshes every row, so both the previously selected and the newly selected card
     * rebind with corrected margins.
     */
    var lastSelectPos = -1
        set(model) {
            field = model
            notifyDataSetChanged()
        }


    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With a payload, the first element must be a SelfCardCollection. That element, not the
        // list entry, drives the rebind.
        if (payloads.isEmpty()) { // 为空的时候就全量更新
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val data =payloads[0] as SelfCardCollection
            notifyItem(holder,data)
        }
    }

    override fun convert(helper: BaseViewHolder, item: SelfCardCollection) {
        notifyItem(helper, item)
    }

    fun updatePadding(helper: BaseViewHolder) {
        //添加左边的padding
        if(helper.adapterPosition==0){
            // Example with padding=16: position 0 gets left padding 16. The last item gets right
            // padding 16 only when hasMore is false, and otherwise keeps its current padding. A
            // single-item list takes only the left-padding branch.
            helper.itemView.setPadding(padding, 0, 0, 0)
        }else if(helper.adapterPosition == (data.size-1)){
            if(!hasMore) helper.itemView.setPadding(0, 0, padding, 0)
        }else{
            helper.itemView.setPadding(0, 0, 0, 0)
        }
    }

    private fun notifyItem(helper: BaseViewHolder, item: SelfCardCollection){
        ImageUtils.loadImg(mContext,helper.getView<ImageView>(R.id.iv_card_img),item.cardPicUrl,R.mipmap.info_background2,R.mipmap.info_background2)

        //添加margin
        helper.getView<CardView>(R.id.cardView).let {view->
            val metrics = view.layoutParams as RelativeLayout.LayoutParams
            // The cast above requires the CardView's parent to be a RelativeLayout. Margins are
            // raw pixels.
            if(lastSelectPos == helper.adapterPosition){
                metrics.apply {
                    leftMargin = 20
                    rightMargin = 20
                }
            }else{
                metrics.apply {
                    leftMargin = 0
                    rightMargin = 0
                }
            }

            // Reassigning layoutParams requests a new layout so the margin change takes effect.
            view.layoutParams = metrics
        }
    }

}
