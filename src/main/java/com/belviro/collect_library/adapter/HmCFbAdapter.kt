/*
 * Shows region names in a list and highlights at most one row with a check image and blue text.
 * setSelectAddress stores the chosen index, then rebinds every row so convert can compare each
 * row's layout position with that index.
 */
package com.belviro.collect_library.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCRegionVo

/**
 * 描述：区域列表，只有末级区域会显示选中状态
 */
class HmCFbAdapter : BaseQuickAdapter<HmCRegionVo, BaseViewHolder>(R.layout.hm_c_item_pop_address_layout) {

    /**
     * -1 matches no layout position, so no row is highlighted.
     */
    var mSelectPosition = -1

    fun setSelectAddress(isLast: String?, position: Int) {
        // Only the exact string "YES" keeps the position; null or any other flag clears it, e.g.
        // ("NO", 3) stores -1.
        mSelectPosition = if ("YES" == isLast)
            position
        else
            -1
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: HmCRegionVo?) {
        if (item != null && helper != null) {
            val imageView = helper.getView<ImageView>(R.id.item_address_select)
            val textView = helper.getView<TextView>(R.id.item_address_name)
            textView.text = item.kqname
            if (helper.layoutPosition == mSelectPosition) {
                imageView.visibility = View.VISIBLE
                textView.setTextColor(ActivityCompat.getColor(mContext, R.color.hm_c_0096ff))
            } else {
                imageView.visibility = View.GONE
                textView.setTextColor(ActivityCompat.getColor(mContext, R.color.hm_c_222222))
            }


        }
    }
}
