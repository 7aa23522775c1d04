/*
 * Shows string tags whose background and text colour depend on storeType "6", "7" or "8".
 * showStoreType picks the background variant and the raw label text. Only the first two positions
 * show their text.
 */
package com.belviro.collect_library.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R

class HmCFoodTagSearchAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.hm_c_store_type_item, null) {

    var showStoreType:Boolean = false
    /**
     * The setter only stores the value, so rows pick up new colours only after the list is
     * notified.
     */
    var storeType = "0"
    set(value) {
        field = value
    }

    override fun convert(helper: BaseViewHolder, data: String) {
        // Any other storeType leaves the background and text colour unchanged.
        when(storeType){
            "6" -> {
                helper.setBackgroundRes(R.id.clTagBg,if (showStoreType) R.drawable.hm_c_food_tag_bg_lin_eefcfb else R.drawable.hm_c_food_tag_bg_lin_a6e9d7)
                helper.setTextColor(R.id.mTvValue,mContext.resources.getColor(R.color.hm_c_00BB88))
            }

            "7" -> {
                helper.setBackgroundRes(R.id.clTagBg,if (showStoreType) R.drawable.hm_c_food_tag_bg_lin_fff8ee else R.drawable.hm_c_food_tag_bg_lin_fed1af)
                helper.setTextColor(R.id.mTvValue,mContext.resources.getColor(R.color.hm_c_FB872F))
            }

            "8" -> {
                helper.setBackgroundRes(R.id.clTagBg,if (showStoreType) R.drawable.hm_c_food_tag_bg_lin_eefcfb else R.drawable.hm_c_food_tag_bg_lin_81cbff)
                helper.setTextColor(R.id.mTvValue,mContext.resources.getColor(R.color.hm_c_0096ff))
            }
        }
        // setGone with true makes the view visible and with false makes it GONE, so positions 0
        // and 1 show their text and every later tag hides it.
        if (helper.getPosition() <= 1){
            helper.setGone(R.id.mTvValue,true)
            if (showStoreType){
                helper.setText(R.id.mTvValue,data)
            }else{
                helper.setText(R.id.mTvValue, getLabelFormat(data))
            }

        }else{
            helper.setGone(R.id.mTvValue,false)
        }

    }

    //格式化显示：（*）换行
    private fun getLabelFormat(labelName: String): String {
        var format = labelName
        val regex = Regex("\\(|（|\\)|）")
        val split = regex.split(labelName)
        // For example, "Beef (spicy) noodles" splits into three parts and becomes "Beef " followed
        // by a new line with "(spicy) noodles". Text without a bracket pair is returned unchanged.
        if (split.size > 2) {
            format = split[0]
            format += "\n("
            format += split[1]
            format += ")"
            format += split[2]
        }
        return format
    }
}
