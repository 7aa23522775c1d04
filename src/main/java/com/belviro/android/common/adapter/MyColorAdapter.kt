/*
 * Binds each Int item to an item_color_brand row, putting fixed text in mBrandsTv and colouring
 * that view's background by whether the item equals selectPostion.
 */
package com.belviro.android.common.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R

class MyColorAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_color_brand) {

    /**
     * Setting this redraws every row through notifyDataSetChanged, so both the old and new
     * highlighted rows repaint.
     */
    var selectPostion = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val PAGE_SIZE = 8

    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, data: Int) {
        helper.setText(R.id.mBrandsTv, " 1")
        helper.setBackgroundColor(R.id.mBrandsTv, mContext.resources.getColor(R.color.hm_c_aaaaaa))
        // Compares the item's value, not its position; with data [3, 5] and selectPostion 5, only
        // the second row turns f8422f.
        if(data == selectPostion){
            helper.setBackgroundColor(R.id.mBrandsTv, mContext.resources.getColor(R.color.f8422f))
        }else{
            helper.setBackgroundColor(R.id.mBrandsTv, mContext.resources.getColor(R.color.hm_c_aaaaaa))
        }
    }

}
