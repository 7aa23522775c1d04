/*
 * Lists scanned devices and tracks one selected row in selectPos. setCurrentPos stores the
 * selection and redraws all rows, convert highlights the row whose layout position matches it, and
 * getCurrentItem reads the selection back.
 */
package com.belviro.android.storemonitor.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.MyScanResult

class BleDeviceAdapter : BaseQuickAdapter<MyScanResult, BaseViewHolder>(R.layout.item_ble_device) {

    var lastPos = -1

    var selectPos = -1

    override fun convert(helper: BaseViewHolder, item: MyScanResult) {
        item.scanResult?.run {

            // Rows whose scanResult is null are not bound at all.
            val isChecked = helper.layoutPosition == selectPos

            helper.setText(R.id.tvName, name)
                .setTextColor(R.id.tvName,ContextCompat.getColor(mContext,if(isChecked)R.color.c3975F9 else R.color.c333333))
                .setGone(R.id.ivChecked,isChecked)
        }
    }

    fun updateCurrentPos() {
        if (selectPos == -1) {
            return
        }
        ++selectPos
    }

    /**
     * selectPos accepts any value, but lastPos only follows positions inside the list.
     */
    fun setCurrentPos(pos: Int) {
        selectPos = pos

        if (lastPos > -1 && data.size > lastPos) {
        }

        if (pos in 0 until data.size) {
            lastPos = pos
        }

        notifyDataSetChanged()
    }

    /**
     * Returns null for -1 or for a position past the end, e.g. 5 in a 3-item list.
     */
    fun getCurrentItem():MyScanResult?{
        return if (selectPos in 0 until data.size) {
            data[selectPos]
        } else null
    }
}
