/*
 * Binds each submitted abnormality report to a history row: point picture and name, plus the
 * submission time and content after their prefixes. A null time or content shows as nothing after
 * its prefix, and taps on mDetail reach the adapter's child-click listener.
 */
package com.belviro.android.river_monitoring.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.ArVo
import com.belviro.base_library.utils.ImageLoadUtil

class ArHistoryAdapter : BaseQuickAdapter<ArVo, BaseViewHolder>(R.layout.item_ar_history) {

    override fun convert(helper: BaseViewHolder?, item: ArVo?) {
        item ?: return
        helper ?: return

        ImageLoadUtil.loadFillet(mContext, item.pointPic, helper.getView(R.id.mIcon), 8)
        helper.setText(R.id.mTitle, item.pointName)
                .setText(R.id.mTitle1, "上报时间：" + (item.createTime ?: ""))
                .setText(R.id.mTitle2, "异常内容：" + (item.introduce ?: ""))
                .addOnClickListener(R.id.mDetail)
    }

}
