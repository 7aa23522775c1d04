/*
 * Lists device categories as tabs, drawing the one whose intellectType matches the selection bold
 * and in the highlight color, and all others regular.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.collect_library.comm.entity.SMDeviceType

class AddDeviceStartAdapter: BaseQuickAdapter<SMDeviceType, BaseViewHolder>(R.layout.item_device_start) {

    /**
     * Starts at intellectType 1, so that category is highlighted before setItemSelect is called.
     */
    private var mIntellectType = 1

    /**
     * Redraws every row because both the previous and the new selection change style.
     */
    fun setItemSelect(intellectType:Int) {
        this.mIntellectType = intellectType
        notifyDataSetChanged()
    }
    
    override fun convert(helper: BaseViewHolder?, item: SMDeviceType?) {
        item?.run {
            helper?.setText(R.id.mDeviceType,item.intellectTypeName)
                ?.setTypeface(R.id.mDeviceType, if(mIntellectType == item.intellectType)Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
                ?.setTextColor(R.id.mDeviceType,ContextCompat.getColor(mContext,if(mIntellectType == item.intellectType)R.color.c3975F9 else R.color.c333333))
                ?:return
        }
    }

}
