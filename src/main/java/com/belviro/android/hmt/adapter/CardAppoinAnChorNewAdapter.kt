/*
 * Renders a mixed list of cards whose layout is chosen by each item's itemType: 1 uses
 * item_card_appoint_anchor, 2 uses item_card_appoint_content and 3 uses item_card_appoint_3d. The
 * init block registers these pairs with the base adapter, which inflates the matching layout per
 * row. convert then fills that row from a CardAnchorItemData.ItemBean and registers child clicks
 * for the delete button and, on type 2, the confirm button. The list owner handles those taps
 * through the adapter's child-click listener.
 */
package com.belviro.android.hmt.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.belviro.android.hmt.entity.CardAnchorItemData
import com.belviro.base_library.utils.ImageLoadUtil

class CardAppoinAnChorNewAdapter:
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    companion object{
        const val TYPE_TOP = 1//头部布局item

        const val TYPE_CENTER = 2//中间布局item

        const val TYPE_BOTTOM = 3//底部布局item
    }

    init {
        addItemType(TYPE_TOP, R.layout.item_card_appoint_anchor)
        addItemType(TYPE_CENTER, R.layout.item_card_appoint_content)
        addItemType(TYPE_BOTTOM,R.layout.item_card_appoint_3d)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        // Every branch casts to ItemBean, so each item must be one whatever its type, or the cast
        // throws; a type outside 1 to 3 matches no branch and binds nothing.
        if (item==null||helper==null) return
        when(item.itemType){
            TYPE_TOP->{
                item as CardAnchorItemData.ItemBean
                val mCardBg = helper.getView<ImageView>(R.id.mCardBg)
                ImageLoadUtil.loadFillet(mContext,item.firstFrame,mCardBg,5)
                helper.setText(R.id.mCardTime,item?.shareTimeStr)
                helper.setText(R.id.cardCode, item?.userName)
                // Joins duration and extent with three spaces, so 12 and 5 show as "12   5".
                helper.setText(R.id.mTime,"${item?.duration}   ${item?.extent}")
                helper.setText(R.id.fileName,item?.name)
                helper.addOnClickListener(R.id.mDelete)
            }
            TYPE_CENTER->{
                item as CardAnchorItemData.ItemBean
                helper.setText(R.id.mTitleName,item?.name)
                helper.setText(R.id.mCode, item?.userName)
                helper.setText(R.id.mContent,item?.result)
                helper.addOnClickListener(R.id.mDelete)
                helper.addOnClickListener(R.id.mConfirm)
            }
            TYPE_BOTTOM->{
                item as CardAnchorItemData.ItemBean
                val mCardBg = helper.getView<ImageView>(R.id.mCardBg)
                ImageLoadUtil.loadFillet(mContext,item.firstFrame,mCardBg,5)
                helper.setText(R.id.mCardTime,item?.shareTimeStr)
                helper.setText(R.id.fileName,item?.name)
                helper.addOnClickListener(R.id.mDelete)
            }
        }
    }
}
