/*
 * Binds store tag chips coloured by TagResUtil from the shared imagePigment value. Unless onlyShow
 * is set, each item's selected flag is copied onto the chip views' selected state. allSelectedItem
 * filters the current data for selected items, while selectCount is only a value that callers
 * store and read back.
 */
package com.belviro.collect_library.adapter

import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCStoreTagAllVo
import com.belviro.collect_library.comm.entity.HmCStoreTagItemVo
import com.belviro.collect_library.utils.TagResUtil

/**
 * 描述：门店标签全
 */
class HmCStoreTagFullAdapter(var onlyShow:Boolean) : BaseQuickAdapter<HmCStoreTagItemVo, BaseViewHolder>(R.layout.hm_c_item_store_tag_layout) {
    var selectCount = 0
    public var type = 0
    val tagResUtil = TagResUtil()
    var imagePigment = ""
    override fun convert(helper: BaseViewHolder, item: HmCStoreTagItemVo) {
        // Each bound item is stamped with the adapter's current type, which getTagBgRes reads.
        item.type = type
        val tvName = helper.getView<TextView>(R.id.tv_tag_name)
        helper.setText(R.id.tv_tag_name, item.getLabelFormat())
        tvName.setTextColor(tagResUtil.createColorStateList(mContext, imagePigment))
        // The size is reset to 12sp first because rows are recycled and may still carry the 11sp
        // of an earlier item.
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // post waits until layout has measured the text; a name that wraps to two or more lines is
        // shrunk to 11sp.
        tvName.post { if (tvName.lineCount > 1) tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f) }
        val rl = helper.getView<RelativeLayout>(R.id.cl_tag_bg)
        rl.background = tagResUtil.createDrawableList(mContext, imagePigment)
        if (!onlyShow){
            rl.isSelected = item.selected
            tvName.isSelected = item.selected
        }
    }

    fun setSelectedCount(selectCount: Int) {
        this.selectCount = selectCount
    }
    fun getSelectedCount(): Int {
        return selectCount
    }

    val allSelectedItem: List<HmCStoreTagItemVo>
        get() {
            val vos: MutableList<HmCStoreTagItemVo> = ArrayList()
            for (vo in this.data) {
                if (vo.selected) vos.add(vo)
            }
            return vos
        }

    fun getTagBgRes(item: HmCStoreTagItemVo): Int {
        // Unknown types share the blue drawable with TYPE_DRUG.
        return when (item.type) {
            HmCStoreTagAllVo.TYPE_FOOD_TRANS -> R.drawable.hm_c_selector_store_tag_red_6
            HmCStoreTagAllVo.TYPE_DINNER -> R.drawable.hm_c_selector_store_tag_green_6
            HmCStoreTagAllVo.TYPE_DRUG -> R.drawable.hm_c_selector_store_tag_blue_6
            else -> R.drawable.hm_c_selector_store_tag_blue_6
        }
    }

}
