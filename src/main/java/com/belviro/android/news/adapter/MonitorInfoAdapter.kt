/*
 * Shows one icon and name per MonitorInfoBean in a list row, and leaves a row unbound when the
 * holder or item is null.
 */
package com.belviro.android.news.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.MonitorInfoBean

class MonitorInfoAdapter:BaseQuickAdapter<MonitorInfoBean,BaseViewHolder>(R.layout.item_monitor_info){
    override fun convert(helper: BaseViewHolder?, item: MonitorInfoBean?) {
        if(item==null||helper==null)return
        // item.icon is passed directly as a drawable resource id.
        helper.setImageResource(R.id.storeIcon,item.icon)
                .setText(R.id.storeName,item.name)
    }
}
