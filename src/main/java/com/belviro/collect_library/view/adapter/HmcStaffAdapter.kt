/*
 * Shows HmcStaffVo real names with a delete icon, and adds or removes a person through updateItem.
 * When mCheckDetail is true, every delete icon is hidden; otherwise the icon shows only when
 * userName is not empty.
 */
package com.belviro.collect_library.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.view.entity.HmcStaffVo

class HmcStaffAdapter : BaseQuickAdapter<HmcStaffVo, BaseViewHolder>(R.layout.hm_c_item_staff_layout) {
    var mCheckDetail:Boolean = false

    override fun convert(helper: BaseViewHolder?, item: HmcStaffVo?) {
        if (helper != null) {
            helper.setText(R.id.mAcTvName, item?.realName)
        }
        if (mCheckDetail){
            helper?.setVisible(R.id.mAcIvDelete,false)
        }else{
            // setVisible uses INVISIBLE rather than GONE, so the icon's space is kept.
            helper?.setVisible(R.id.mAcIvDelete, item?.userName!="")
        }
        helper?.addOnClickListener(R.id.mAcIvDelete)
    }

    fun updateItem(staffVo: HmcStaffVo) {
        // indexOf relies on HmcStaffVo equality, so an equal item is removed and any other is
        // appended. Calling this twice with the same staff member returns the list to its earlier
        // contents.
        var indexOf = mData.indexOf(staffVo)
        if (indexOf>-1){
            remove(indexOf)
        }else{
            addData(staffVo)
        }
    }
}
