/*
 * Binds past check-in records into the item_ar_history layout shared with ArHistoryAdapter:
 * picture, point name, the patrol time after its prefix, and the collected position. The position
 * is passed straight to setText, unlike the time, and mDetail taps reach the child-click listener.
 */
package com.belviro.android.river_monitoring.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.ClockRecordBean
import com.belviro.base_library.utils.ImageLoadUtil

class ClockHistoryAdapter : BaseQuickAdapter<ClockRecordBean, BaseViewHolder>(R.layout.item_ar_history) {

    override fun convert(helper: BaseViewHolder?, item: ClockRecordBean?) {
        item ?: return
        helper ?: return

        ImageLoadUtil.loadFillet(mContext, item.pointPic, helper.getView(R.id.mIcon), 8)
        helper.setText(R.id.mTitle, item.pointName)
                .setText(R.id.mTitle1, "巡查时间：" + (item.pointPatrolDate ?: ""))
                .setText(R.id.mTitle2, item.collectPosition)
                .addOnClickListener(R.id.mDetail)
    }

}
