/*
 * Lists GreatHealList orders by order number, phone and creation time, each row with one action
 * button. Which button appears comes from the adapter-wide type field.
 */
package com.belviro.android.news.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.GreatHealList

class GreatHealthAdapter : BaseQuickAdapter<GreatHealList, BaseViewHolder>(R.layout.item_great_health,null) {

    /**
     * When type is 1, each row shows mScan and hides mDetail. Any other value shows mDetail
     * instead. The field is read only during binding, so a change affects rows bound after it.
     */
    var type = 1

    override fun convert(helper: BaseViewHolder?, item: GreatHealList) {
        helper?.setText(R.id.mOrderNum,item.orderNo)
        helper?.setText(R.id.mPhoneNum,item.phone)
        helper?.setText(R.id.mTime, item.createTimeStr)
        if(type == 1){
            helper?.setGone(R.id.mDetail,false)
            helper?.setGone(R.id.mScan,true)
            helper?.addOnClickListener(R.id.mScan)
        }else{
            helper?.setGone(R.id.mDetail,true)
            helper?.setGone(R.id.mScan,false)
            helper?.addOnClickListener(R.id.mDetail)
        }

    }

}
