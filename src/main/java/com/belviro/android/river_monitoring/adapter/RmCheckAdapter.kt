/*
 * Lists RmIeVo area paths and shows a check mark on at most one row: the one whose layout position
 * was last passed to setSelect.
 */
package com.belviro.android.river_monitoring.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.RmIeVo

class RmCheckAdapter : BaseQuickAdapter<RmIeVo, BaseViewHolder>(R.layout.item_rm_area_layout) {
    private var mSelectPosition: Int = -1

    /**
     * Rebinds every row, and -1 clears the mark.
     */
    fun setSelect(position: Int){
        mSelectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: RmIeVo?) {
        if (helper != null && item != null){
            helper.setText(R.id.tvContent, item.areaPath)
                .setVisible(R.id.ivChecked, helper.layoutPosition == mSelectPosition)
        }
    }

}
