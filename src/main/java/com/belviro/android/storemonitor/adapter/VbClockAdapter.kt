/*
 * Lists alarm clocks, each showing its time, its repeat days in Chinese and a selection icon.
 * mCheckSelect shows or hides the selection icon on every row at once, and each item's mSelect
 * picks the checked or unchecked image. getTime and getWeek turn the raw alarm strings into
 * display text.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.VbClockVo

class VbClockAdapter : BaseQuickAdapter<VbClockVo,BaseViewHolder>(R.layout.item_vb_clock) {

    /**
     * When this is true, the selection icon appears on every row. The caller must refresh the list
     * after changing it.
     */
    var mCheckSelect = false

    override fun convert(helper: BaseViewHolder?, item: VbClockVo?) {
        if (item != null && helper != null) {
            val time: String = item.mAlarmDateBean.time
            helper.setText(R.id.mTvTime, getTime(time))
              .setText(R.id.mTvWeek, getWeek(item.mAlarmDateBean.repeat))
              .setGone(R.id.mIvSelect, mCheckSelect)
            val mIvSelect = helper.getView<ImageView>(R.id.mIvSelect)
            if (item.mSelect) {
                mIvSelect.setImageResource(R.mipmap.ic_vb_select)
            } else {
                mIvSelect.setImageResource(R.mipmap.ic_vb_no_select)
            }
        }
    }


    /**
     * Only the first two colon-separated parts are used, joined with a colon and two spaces, so
     * "07:30" becomes "07:  30". Any seconds part is dropped.
     */
    private fun getTime(time: String): String {
        val mTimE: List<String> = time.split(":")
        return "${mTimE[0]}:  ${mTimE[1]}"
    }

    /**
     * This turns a repeat code into Chinese weekday names. "W" becomes the week prefix, and each
     * digit from 1 to 7 becomes a day name followed by a separator. For example, "W135" becomes
     * the prefix plus 一、三、五, and the trailing separator is then removed. An empty code means the
     * alarm rings once.
     */
    private fun getWeek(str: String): String {
        var weed: String
        weed = if (str.isNotEmpty()) {
            var weedStr = str.replace("W", "周")
            // Digits are replaced one at a time, and the replacement characters contain no digits,
            // so a later pass never changes an earlier result.
            if (weedStr.contains("1")) {
                weedStr = weedStr.replace("1", "一、")
            }
            if (weedStr.contains("2")) {
                weedStr = weedStr.replace("2", "二、")
            }
            if (weedStr.contains("3")) {
                weedStr = weedStr.replace("3", "三、")
            }
            if (weedStr.contains("4")) {
                weedStr = weedStr.replace("4", "四、")
            }
            if (weedStr.contains("5")) {
                weedStr = weedStr.replace("5", "五、")
            }
            if (weedStr.contains("6")) {
                weedStr = weedStr.replace("6", "六、")
            }
            if (weedStr.contains("7")) {
                weedStr = weedStr.replace("7", "日、")
            }
            if (weedStr.endsWith("、")) {
                weedStr = weedStr.substring(0, weedStr.length - 1)
            }
            weedStr
        } else "响一次"
        return weed
    }

}
