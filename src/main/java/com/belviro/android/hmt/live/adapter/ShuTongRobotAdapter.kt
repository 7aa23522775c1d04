/*
 * Binds agenda entries to a timeline list that shows play time and content in each row.
 */
package com.belviro.android.hmt.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.hmt.live.bean.AgendaListDto

class ShuTongRobotAdapter(data: List<AgendaListDto.ListBean>) : BaseQuickAdapter<AgendaListDto.ListBean, BaseViewHolder>(
    R.layout.item_shutong_robot,data) {
    /**
     * Callers must set size to the list length before rows bind. While it stays 0, size-1 is -1
     * and matches no position, so every row keeps its line.
     */
    var size:Int = 0
    override fun convert(helper: BaseViewHolder?, item: AgendaListDto.ListBean) {
        helper?.run {
            setText(R.id.ivTime,item.playTime)
            setText(R.id.ivContent,item.content)
            // The left line is hidden on the last item
            setVisible(R.id.ivLeftLine, size-1!=position)
        }
    }

}
