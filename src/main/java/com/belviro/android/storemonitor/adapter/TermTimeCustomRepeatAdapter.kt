/*
 * Renders the days of the week as circles that can be toggled for a custom repeat schedule. The
 * isCustomWorkdaySeleted flag switches the whole list between an interactive look and a greyed
 * look. Each item's ifSelected flag holds the chosen days, selectCount reports how many days are
 * chosen, and clearCheck resets them all.
 */
package com.belviro.android.storemonitor.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.TimeDaysVo

/**
 * 终端定时-自定义重复的星期-适配器
 */
class TermTimeCustomRepeatAdapter :
    BaseQuickAdapter<TimeDaysVo, BaseViewHolder>(R.layout.item_term_time_custom_repeat_layout) {

    /**
     * Setting this to false first wipes every day's selection, so switching custom mode off and
     * back on starts with no days chosen. Either value then redraws the full list.
     */
    var isCustomWorkdaySeleted: Boolean = false
        set(value) {
            field = value
            if (!value) {
                clearCheck()
            }
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder?, item: TimeDaysVo?) {
        if (null != item && null != helper) {
            helper.setText(R.id.tvDay, item.dayStr)
            // In custom mode, a selected day gets the highlight colour and the selected circle,
            // and an unselected day gets grey. Outside custom mode every day is drawn grey and
            // unselected, whatever its flag says.
            if (isCustomWorkdaySeleted) {
                helper.setTextColor(
                    R.id.tvDay,
                    ContextCompat.getColor(
                        mContext,
                        if (item.ifSelected) R.color.c3975F9 else R.color.c999999
                    )
                )
                helper.setBackgroundRes(
                    R.id.tvDay,
                    if (item.ifSelected) R.drawable.shape_circle_day_selected else R.drawable.shape_circle_day_un_select
                )
            } else {
                helper.setTextColor(R.id.tvDay, ContextCompat.getColor(mContext, R.color.c999999))
                helper.setBackgroundRes(R.id.tvDay, R.drawable.shape_circle_day_un_select)

            }

        }
    }

    fun selectCount(): Int {
        return data.count { it.ifSelected }
    }

    /**
     * toMutableList builds a new list that still holds the same item objects, so the flags are
     * cleared on the real data. The method does not refresh the view; the isCustomWorkdaySeleted
     * setter follows it with notifyDataSetChanged.
     */
    fun clearCheck() {
        data.toMutableList().forEach { it.ifSelected = false }

    }

}
