/*
 * Shows a single-choice list of strings, such as volume or duration values, using the
 * repeat-option row layout. It ticks only the row at mSelectPosition and hides the divider under
 * the last row.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R

class VolumeOrDurationAdapter : BaseQuickAdapter<String,BaseViewHolder>(
    R.layout.item_term_time_repeat_layout){

    private var mSelectPosition :Int= -1
    override fun convert(helper: BaseViewHolder?, item: String?) {
        // The tick is visible only when the row's layout position equals mSelectPosition. The
        // divider is visible on every row except position mData.size - 1.
        helper?.setText(R.id.tvRepeat,item)
            ?.setGone(R.id.ivSelected,mSelectPosition == helper?.layoutPosition)
            ?.setGone(R.id.line,helper?.layoutPosition != mData.size - 1)
    }

    /**
     * This redraws every row, because both the old and the new ticked rows must rebind.
     */
    fun upDataItem(selectPosition :Int){
        mSelectPosition = selectPosition
        notifyDataSetChanged()
    }

}
