/*
 * Lists addresses by name with a delete button, and marks the row whose id equals mPos with the
 * selected icon.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.MainPosVo

class DeviceUpdataAddressAdapter :  BaseQuickAdapter<MainPosVo, BaseViewHolder>(R.layout.item_updata_device_address){

     var  mPos:String? = null
     var  mName:String = ""
    /**
     * Only stores the values; rows show the new selection after the adapter is notified and
     * rebinds.
     */
    fun setMpos(mPos:String?,mName:String){
        this.mPos =mPos
        this.mName = mName
    }

    override fun convert(helper: BaseViewHolder, item: MainPosVo) {
        helper.setText(R.id.ivTitle,item.name)
        helper.addOnClickListener(R.id.ivDelete)
        // Ids are compared with ==, so only an exact id match gets the selected icon.
        helper.setImageResource(R.id.iv_pic, if (mPos == item.id) R.mipmap.ic_vb_select else R.mipmap.ic_vb_no_select)
    }

}
