/*
 * Lists unread serious alarms as numbered rows, each showing the title, the position-based number
 * followed by the device name, and the creation time formatted by DateUtils.getCwShortTimes.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.circle.utils.DateUtils
import com.belviro.android.storemonitor.bean.UnreadSeriousAlarmListVo

class PopCwAdapter :
    BaseQuickAdapter<UnreadSeriousAlarmListVo, BaseViewHolder>(R.layout.item_pop_critical_warning) {

    override fun convert(helper: BaseViewHolder?, item: UnreadSeriousAlarmListVo?) {
        if (helper == null || item == null) {
            return
        }

        // A null title or device name shows as empty text. The number is the holder's
        // layoutPosition plus one, so the row at position 0 reads "1." followed by the name.
        helper.setText(R.id.mContent,item.title?:"")
            .setText(R.id.mName,(helper.layoutPosition+1).toString()+"."+(item.deviceName?:""))
            .setText(R.id.mTime, DateUtils.getCwShortTimes(item.createTime))
    }
}
