/*
 * Binds coupon rows through data binding and keeps one selected coupon. mSelectPos tracks the
 * selected row, so updateSelect can clear the old row and mark the new one with just two item
 * refreshes. getSelectCount and getSelectItem read the isSelect flags from the data.
 */
package com.belviro.kotlin.buscard.adapter

import com.example.com.belviro.R
import com.example.com.belviro.databinding.ItemExtendCouponBinding
import com.belviro.android.news.entity.ExtendCouponVo

class ExtendCouponAdapter() :
        BaseQAdapter<ExtendCouponVo, ItemExtendCouponBinding, MVViewHolder<ItemExtendCouponBinding>>(
                R.layout.item_extend_coupon
        ) {

    private var mSelectPos = -1

    override fun convert(helper: MVViewHolder<ItemExtendCouponBinding>, item: ExtendCouponVo) {
        notifyItem(helper, item)
    }

    private fun notifyItem(
            helper: MVViewHolder<ItemExtendCouponBinding>,
            item: ExtendCouponVo
    ) {
        // The tick icon is chosen from isSelect on each bind, so notifyItemChanged in updateSelect
        // is enough to redraw it.
        helper.setImageResource(
                com.example.com.belviro.R.id.ivSelect,
                if (item.isSelect) R.mipmap.icon_big_data_select_true else R.mipmap.icon_big_data_select_false
        )

        val dataViewBinding = helper.dataViewBinding
        dataViewBinding.item = (item)
        // Applies the bound values now rather than on the next frame, so the row shows the right
        // coupon before it is drawn.
        dataViewBinding.executePendingBindings()

    }

    /**
     * Unmarks the previous row first, e.g. moving from 2 to 5 refreshes rows 2 and 5; passing -1
     * only clears the selection.
     */
    fun updateSelect(newPos: Int) {
        getItem(mSelectPos)?.also {
            it.isSelect = (false)
            notifyItemChanged(mSelectPos)
        }
        if (newPos == -1) {
            mSelectPos = -1
            return
        }

        getItem(newPos)?.also {
            it.isSelect = (true)
            notifyItemChanged(newPos)
            mSelectPos = newPos
        }
    }

    fun getSelectCount(): Int {
        return data.filter {
            it.isSelect
        }.size
    }

    fun getSelectItem(): ExtendCouponVo? {
        return data.filter {
            it.isSelect
        }.firstOrNull()
    }
}
