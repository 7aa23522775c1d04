/*
 * Shows a row of titled tags whose text colour marks selection. There is one single selected
 * position plus an optional list of extra selected positions. Both are compared with each row's
 * layout position, and each setter redraws the whole list.
 */
package com.belviro.android.hmt.meeting.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.hmt.meeting.bean.MeetingViceBean

class ViceAdapter : BaseQuickAdapter<MeetingViceBean, BaseViewHolder>(R.layout.vice_item_tag_layout, null) {
    /**
     * Starts at 0, so the first row is highlighted before any setter is called.
     */
    private var selectPostion = 0
    private var selectPostionmSiteBusines: List<Int> = ArrayList<Int>()

    override fun convert(helper: BaseViewHolder, item: MeetingViceBean) {
        val textView = helper.getView<TextView>(R.id.tvName)

        textView.text = item.title


        if (helper.layoutPosition == selectPostion) {
            textView.setTextColor(mContext.resources.getColor(R.color.c0096ff))
        } else {
            textView.setTextColor(mContext.resources.getColor(R.color.b0b0b0))
        }

        // This runs after the single-selection colouring, so a position in this list is
        // highlighted even when it is not selectPostion. Positions not in the list keep the colour
        // chosen above.
        if (selectPostionmSiteBusines.size > 0) {
            for (postion in selectPostionmSiteBusines) {
                if (helper.layoutPosition == postion) {
                    textView.setTextColor(mContext.resources.getColor(R.color.c0096ff))
                }
            }
        }




    }

    fun setSelectPostion(selectPostion: Int) {
        this.selectPostion = selectPostion
        notifyDataSetChanged()
    }
    fun getSelectPostion():Int{
        return selectPostion
    }

    fun setSelectPostionmSiteBusines(selectPostionmSiteBusines: List<Int>) {
        this.selectPostionmSiteBusines = selectPostionmSiteBusines
        notifyDataSetChanged()
    }
    fun getSelectPostionmSiteBusines(): List<Int> {
        return selectPostionmSiteBusines
    }

}
