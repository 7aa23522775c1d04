/*
 * Shows each HeadPic's visitor head picture as a circular image in an item_card_pic_num row.
 */
package com.belviro.kotlin.buscard.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.CardPicNumVo
import com.belviro.base_library.utils.ImageLoadUtil

class CardPicNumAdapter : BaseQuickAdapter<CardPicNumVo.HeadPic, BaseViewHolder>(R.layout.item_card_pic_num) {

    override fun convert(helper: BaseViewHolder?, item: CardPicNumVo.HeadPic?) {
        var mIconImg = helper?.getView<ImageView>(R.id.mIcon)
        // Loading is skipped when the holder or its view is null; a null item still passes a null
        // picture URL to loadCircle.
        mIconImg?.let {
            ImageLoadUtil.loadCircle(mContext, item?.visitHeadPic, it)
        }
    }

}
