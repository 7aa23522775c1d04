/*
 * Renders store-type strings as tags, drawing only the first two items and collapsing the rest.
 * The tag's background and text colours come from storeType and its fixed size from showStoreType.
 * Labels with a bracketed part are split over two lines by getLabelFormat. Both fields are read at
 * bind time, so set them before the data arrives or refresh the list afterwards.
 */
package com.belviro.collect_library.view.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.oa.utils.DiPUtils

class HmFoodStoreTypeAdapter(private val checkEdit: Boolean) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.hm_c_store_type_item) {
    /**
     * When false, each tag is given a fixed size of 85 by 35 dp. When true, the size is left alone
     * and the lighter backgrounds are used.
     */
    var showStoreType:Boolean = false
    /**
     * Only "6", "7" and "8" set colours; any other value, including the default "0", keeps the
     * layout's own colours.
     */
    var storeType:String = "0"

    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (item != null && helper != null) {
            // Items from position 2 onward are hidden, so at most two tags are shown.
            if (helper.position<2){
                helper.getView<LinearLayout>(R.id.clTagBg).visibility = (View.VISIBLE)
                val textView: TextView? = helper.getView(R.id.mTvValue)
                var lp = textView!!.layoutParams
                if (!showStoreType){
                    lp.width =  DiPUtils.dip2px(mContext, 85f)
                    lp.height = DiPUtils.dip2px(mContext, 35f)
                }
                // "6" and "8" share the same light background when showStoreType is true, and
                // differ only in the stronger background and text colour.
                when(storeType){
                    "6"->{
                        helper.setBackgroundRes(R.id.clTagBg,if(showStoreType) R.drawable.hm_c_food_tag_bg_lin_eefcfb else R.drawable.hm_c_food_tag_bg_lin_a6e9d7)
                            .setTextColor(R.id.mTvValue,mContext.getResources().getColor(R.color.hm_c_00BB88))
                            .setTextColor(R.id.mTvDelete,mContext.getResources().getColor(R.color.hm_c_00BB88))
                    }
                    "7"->{
                        helper.setBackgroundRes(R.id.clTagBg,if(showStoreType) R.drawable.hm_c_food_tag_bg_lin_fff8ee else R.drawable.hm_c_food_tag_bg_lin_fed1af)
                            .setTextColor(R.id.mTvValue,mContext.getResources().getColor(R.color.hm_c_FB872F))
                            .setTextColor(R.id.mTvDelete,mContext.getResources().getColor(R.color.hm_c_FB872F))
                    }
                    "8"->{
                        helper.setBackgroundRes(R.id.clTagBg,if(showStoreType) R.drawable.hm_c_food_tag_bg_lin_eefcfb else      R.drawable.hm_c_food_tag_bg_lin_81cbff)
                            .setTextColor(R.id.mTvValue,mContext.getResources().getColor(R.color.hm_c_0096ff))
                            .setTextColor(R.id.mTvDelete,mContext.getResources().getColor(R.color.hm_c_0096ff))
                    }
                }

                // checkEdit goes into setGone, so the delete control shows only when it is true.
                helper.setText(R.id.mTvValue,getLabelFormat(item))
                    .setGone(R.id.mTvDelete,checkEdit)
                    .addOnClickListener(R.id.mTvDelete)
            }else{
                // Only the tag container is hidden here; this row's text and click listener are
                // not rebound.
                helper.getView<LinearLayout>(R.id.clTagBg).visibility = (View.GONE)
            }
        }
    }

    /**
     * 例如：店名(五金机电）——————>店名\n(五金机电)
     */
    private fun getLabelFormat(labelName: String): String {
        var le:String
        le = labelName
        // Splits on both ASCII and full-width brackets. For example, "Shop(Hardware)" gives
        // ["Shop", "Hardware", ""] and becomes "Shop\n(Hardware)". "A(B)C(D)" gives five pieces,
        // and only the first three are used, giving "A\n(B)C".
        var list: List<String> = labelName!!.split("(", ")","（","）")
        // Fewer than three pieces means no closing bracket was found: "Shop" or "Shop(Hardware" is
        // returned unchanged.
        if (list.size>2){
            le = ""
            le += "${list[0]}"
            le += "\n("
            le += "${list[1]}"
            le += ")"
            le += "${list[2]}"
        }
        return le
    }
}
