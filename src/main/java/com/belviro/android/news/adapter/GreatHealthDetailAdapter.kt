/*
 * Shows each GreatHealDetailList entry as a project name with a status icon on its left, plus a
 * line built from the symbol, value and unit. The abnormal flag picks the error or the success
 * icon.
 */
package com.belviro.android.news.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.GreatHealDetailList

class GreatHealthDetailAdapter : BaseQuickAdapter<GreatHealDetailList, BaseViewHolder>(R.layout.item_great_health_detail,null) {

    override fun convert(helper: BaseViewHolder?, item: GreatHealDetailList) {
        if (helper != null) {
            val mName = helper.getView<TextView>(R.id.mName)
            // Both drawables are fetched on every bind, even though only one of them is used.
            val imgSuccess = mContext.resources.getDrawable(R.mipmap.ic_health_item)
            val imgError = mContext.resources.getDrawable(R.mipmap.ic_unhealthy_item)
            // setCompoundDrawables draws nothing without bounds, so each icon is sized to its
            // minimum width and height.
            imgSuccess.setBounds(0, 0, imgSuccess.minimumWidth, imgSuccess.minimumHeight)
            imgError.setBounds(0, 0, imgError.minimumWidth, imgError.minimumHeight)
            if(item.abnormal){
                mName.setCompoundDrawables(imgError, null, null, null)
            }else{
                mName.setCompoundDrawables(imgSuccess, null, null, null)
            }

            helper.setText(R.id.mName,item.projectName)
            // This is plain concatenation: symbol "<", value "5.6" and unit "mmol/L" give
            // "<5.6mmol/L". A null part appears as "null".
            helper.setText(R.id.mInformation,item.projectSymbol+item.projectValue+item.projectUnit)
        }

    }

}
