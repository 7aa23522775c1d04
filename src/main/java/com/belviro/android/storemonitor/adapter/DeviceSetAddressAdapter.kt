/*
 * Lists MainPosVo places by name and marks the selected row. selectPostion holds the chosen
 * adapter position, and convert compares each row's layout position against it.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.MainPosVo

class DeviceSetAddressAdapter : BaseQuickAdapter<MainPosVo, BaseViewHolder>(R.layout.item_device_set_address){
    /**
     * -1 matches no row, so nothing is marked until a position is set.
     */
    private var selectPostion = -1 //选中项

    fun setSelectPostion(position:Int){
        selectPostion = position
        // Redraws every row because the previously marked row is not tracked separately.
        notifyDataSetChanged()
    }

    fun getSelectPostion():Int{
        return selectPostion
    }

    override fun convert(helper: BaseViewHolder, item: MainPosVo) {
        helper.setText(R.id.ivTitle,item.name)
        // Only the matching row shows mSelect; all other rows set it to GONE.
        if(helper.layoutPosition == selectPostion) {
            helper.setGone(R.id.mSelect,true)
        }else{
            helper.setGone(R.id.mSelect,false)
        }
    }
}
