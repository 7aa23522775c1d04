/*
 * Renders safety levels as a list in which the rows whose safetyLevel equals the stored level show
 * the selected marker.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.river_monitoring.param.SafetyVo

class SafetyAdapter: BaseQuickAdapter<SafetyVo, BaseViewHolder>(R.layout.item_safety_layout) {

    /**
     * Starts at 0, so before setSelectItem is called only a row with safetyLevel 0 appears
     * selected.
     */
    private var mSafetyLevel = 0

    /**
     * Any value is accepted and all rows are rebound; if no row matches, none shows as selected.
     */
    fun setSelectItem(safetyLevel: Int) {
        this.mSafetyLevel = safetyLevel
        notifyDataSetChanged()
    }

    /**
     * A null helper or item leaves the row untouched.
     */
    override fun convert(helper: BaseViewHolder?, item: SafetyVo?) {
        if (item != null && helper != null) {
            val iVSelect: ImageView = helper.getView(R.id.mIvSelect)
            helper.setText(R.id.mTvContent, item.safetyLevelDesc)
            if (item.safetyLevel == mSafetyLevel) {
                iVSelect.setImageResource(R.mipmap.ic_safety_select)
            } else {
                iVSelect.setImageResource(R.mipmap.ic_safety_no_select)
            }
        }
    }

}
