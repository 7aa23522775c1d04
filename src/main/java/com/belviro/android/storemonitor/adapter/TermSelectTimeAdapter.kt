/*
 * Binds one editable time range per row, showing a start time, an end time and a delete icon. The
 * caller keeps itemCountN equal to the number of ranges, and that count picks what each row shows.
 * With more than one range, every row shows its own times and the delete icon. With a single
 * range, the row shows the bean's default times and hides the delete icon.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.TermTimeBean

class TermSelectTimeAdapter : BaseQuickAdapter<TermTimeBean, BaseViewHolder>(R.layout.item_term_select_time, null) {

    var itemCountN: Int = 0

    override fun convert(helper: BaseViewHolder?, item: TermTimeBean) {
        // The three views are registered as child-click targets, so taps on them reach the
        // adapter's child-click listener rather than the row's item click.
        helper?.let {
            it.addOnClickListener(R.id.tvStartTime)
            it.addOnClickListener(R.id.tvEndTime)
            it.addOnClickListener(R.id.ivTermDeleteTime)
            // The caller must update itemCountN before refreshing the list, because rows bound
            // earlier keep whichever branch was chosen when they were bound.
            if (itemCountN > 1) {
                it.setGone(R.id.ivTermDeleteTime, true)
                it.setText(R.id.tvStartTime, item.startTime)
                it.setText(R.id.tvEndTime, item.endTime)
            } else {
                it.setText(R.id.tvStartTime, item.getStartTimeDefault())
                it.setText(R.id.tvEndTime, item.getEndTimeDefault())
                it.setGone(R.id.ivTermDeleteTime, false)
            }
        }
    }
}
