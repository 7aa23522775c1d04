/*
 * Shows a list of strings in which exactly one row is highlighted. The highlighted row is the one
 * whose layout position equals selectPostion, drawn with white text on a filled background. All
 * other rows get dark text on an outlined background.
 */
package com.belviro.android.hmt.adapter

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R

class ChatReportAdapter:BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_chat_report){

    /**
     * Setting this rebinds every row, which clears the old highlight. The default of 0 highlights
     * the first row, and a value outside the list highlights none.
     */
    var selectPostion:Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, data: String) {
        val selectName = helper.getView<TextView>(R.id.selectName)
        val selectLayout = helper.getView<ConstraintLayout>(R.id.selectLayout)
        helper.setText(R.id.selectName,data)
        // Compares layoutPosition, which equals the data index only while the adapter has no
        // header views.
        if (helper.layoutPosition == selectPostion){
            selectName.setTextColor(mContext.resources.getColor(R.color.hm_c_ffffff))
            selectLayout.setBackgroundResource(R.drawable.shape_0096ff_round_4)
        }else{
            selectName.setTextColor(mContext.resources.getColor(R.color.c222222))
            selectLayout.setBackgroundResource(R.drawable.chat_report_select_shape_cccccc_lins_4)
        }
    }
}
