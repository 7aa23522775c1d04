/*
 * Binds a sales ranking table whose first list element is a header row. Position 0 writes column
 * captions in grey and ignores its data, positions 1 to 3 each show their own image, and later
 * positions show their numeric rank. Every other row shows the item's name and sell count.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.DataCommodityBean

class BigDataCommodityNameAdapter : BaseQuickAdapter<DataCommodityBean, BaseViewHolder>(R.layout.item_commodity_name_layout) {
    override fun convert(helper: BaseViewHolder?, item: DataCommodityBean?) {
        if (null != item && null != helper) {
            val color = mContext.resources.getColor(R.color.color_666666)
            // Ranks come from the adapter position, so the header must stay at position 0 for the
            // fourth data row to print as 4.
            when (helper.adapterPosition) {
                0 -> {
                    changeViewState(helper, "排名", R.id.commodityName, color)
                    changeViewState(helper, "商品名称", R.id.mCommodityTv, color)
                    changeViewState(helper, "销量", R.id.commodityNumber, color)
                }
                // The top three rows leave commodityName untouched and rely on the image instead.
                1 -> {
                    helper.setImageResource(R.id.commodityIv, R.mipmap.icon_first_user)
                    helper.setText(R.id.commodityNumber, item.sellCount.toString())
                    helper.setText(R.id.mCommodityTv, item.name.toString())
                }
                2 -> {
                    helper.setImageResource(R.id.commodityIv, R.mipmap.icon_second_user)
                    helper.setText(R.id.commodityNumber, item.sellCount.toString())
                    helper.setText(R.id.mCommodityTv, item.name.toString())
                }
                3 -> {
                    helper.setImageResource(R.id.commodityIv, R.mipmap.icon_third_user)
                    helper.setText(R.id.commodityNumber, item.sellCount.toString())
                    helper.setText(R.id.mCommodityTv, item.name.toString())
                }
                else -> {
                    // The image is cleared because a recycled view may still hold a top-three
                    // image.
                    helper.setImageDrawable(R.id.commodityIv, null)
                    helper.setText(R.id.commodityName, "${helper.adapterPosition}")
                    helper.setText(R.id.commodityNumber, item.sellCount.toString())
                    helper.setText(R.id.mCommodityTv, item.name.toString())
                }
            }
        }
    }

    /**
     * Sets a text view's colour and text together; it is used only for the header captions.
     */
    fun changeViewState(helper: BaseViewHolder, textContent: String, view: Int, color: Int) {
        helper.setTextColor(view, color)
        helper.setText(view, textContent)
    }
}
