/*
 * Binds a flat list of ItemBean rows to the item_card_appoint_anchor layout. It fills the same
 * views as the type 1 branch of the multi-type adapter: cover frame, share time, user name,
 * duration with extent, and file name.
 */
package com.belviro.android.hmt.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.hmt.entity.CardAnchorItemData
import com.belviro.base_library.utils.ImageLoadUtil

class CardAppointAnchorAdapter :
    BaseQuickAdapter<CardAnchorItemData.ItemBean, BaseViewHolder>(R.layout.item_card_appoint_anchor, null) {


    override fun convert(helper: BaseViewHolder?, item: CardAnchorItemData.ItemBean) {
        helper ?: return
        val mCardBg = helper.getView<ImageView>(R.id.mCardBg)
        ImageLoadUtil.loadFillet(mContext,item.firstFrame,mCardBg,5)
        helper.setText(R.id.mCardTime,item.shareTimeStr)
        helper.setText(R.id.cardCode, item.userName)
        helper.setText(R.id.mTime,"${item.duration}   ${item.extent}")
        helper.setText(R.id.fileName,item.name)
        // A delete tap reaches the owner's child-click listener, not the row click.
        helper.addOnClickListener(R.id.mDelete)
    }

}
