/*
 * Binds function entries into grid cells. Each cell shows the name, an optional count badge, and
 * the entry's drawable resource drawn above the name.
 */
package com.belviro.android.common.adapter

import android.widget.TextView
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.mall.entity.CommunityServiceFunctionBean

class CommunityManageHomeTopAdapter : BaseQuickAdapter<CommunityServiceFunctionBean, BaseViewHolder>(R.layout.item_community_home_manage) {

    override fun convert(helper: BaseViewHolder, productInfo: CommunityServiceFunctionBean) {
         val view= helper.getView<TextView>(R.id.mName)
         helper.setText(R.id.mName, productInfo.name)
         // The badge is shown or hidden in both paths, so a recycled cell doesn't keep an earlier
         // count.
         if (!productInfo.number.isNullOrEmpty()){
             helper.setGone(R.id.mNumber,true)
             helper.setText(R.id.mNumber,productInfo.number)
         }else{
             helper.setGone(R.id.mNumber,false)
         }
        //上方显示图片
        val drawable = mContext.resources.getDrawable(productInfo.icon)
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is set
        // first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(null, drawable, null, null)
    }


    /**
     * A null sellPrice throws through !!; otherwise it is formatted with 2 digits.
     */
    fun getPriceFormatted(sellPrice : Double?): String {
        return NumberUtils.format(sellPrice!!, 2)
    }

}
