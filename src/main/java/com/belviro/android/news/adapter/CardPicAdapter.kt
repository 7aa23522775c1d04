/*
 * Shows a grid of media entries in two layouts chosen by each item's type value: a picture tile
 * and an "open" tile. convert checks the item's class to bind it. Both kinds show a delete button
 * in edit mode and load a local image before the remote one.
 */
package com.belviro.android.news.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.CardAddPicVo
import com.belviro.android.news.entity.CardOpenVo
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.entity.HmMultiItemEntity

class CardPicAdapter : BaseMultiItemQuickAdapter<HmMultiItemEntity,BaseViewHolder>(null){


    /**
     * Type keys must match the type each item reports, or the adapter cannot find a layout for it.
     */
    companion object{
        const val KEY_ONE = 1
        const val KEY_TWO = 2

    }

    init {
        addItemType(KEY_ONE, R.layout.item_card_pic_layout)
        addItemType(KEY_TWO,R.layout.item_card_open_layout)
    }

    override fun convert(helper: BaseViewHolder?, item: HmMultiItemEntity?) {
        item?.let {
            helper?.let {
                when(item){
                    is CardAddPicVo -> {
                        // The delete button shows only when checkEdit is true, and the play
                        // overlay only when type is "video". Delete clicks go to the child-click
                        // listener.
                        item.let { vo ->
                            it.setGone(R.id.mDelete,vo.checkEdit)
                                .setGone(R.id.mPlay,vo.type == "video")
                                .addOnClickListener(R.id.mDelete)
                            // Uses localUrl when it is present, so a picked file shows before it
                            // is uploaded, and otherwise falls back to url. Corners are rounded
                            // with radius 32.
                            ImageLoadUtil.loadFillet(mContext, if (vo.localUrl.isNullOrEmpty()) vo.url else vo.localUrl,it.getView(R.id.mPic), 32)
                        }
                    }
                    is CardOpenVo -> {
                        // Taps on mOpen are forwarded to the child-click listener. An item that is
                        // neither CardAddPicVo nor CardOpenVo is left unbound.
                        it.addOnClickListener(R.id.mOpen)
                        item.let { vo ->
                            it.setGone(R.id.mDelete,vo.checkEdit)
                            ImageLoadUtil.loadFillet(mContext, if (vo.localUrl.isNullOrEmpty()) vo.url else vo.localUrl,it.getView(R.id.mPic), 32)
                        }
                    }
                }
            }
        }
    }
}
