/*
 * Lists staff search results, one row per StaffDetailDto, showing the name and the department
 * name.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.StaffDetailDto

class SerachStaffAdapter() : BaseQuickAdapter<StaffDetailDto, BaseViewHolder>(R.layout.item_staff_search_layout){

    var mCheckDetail = false
    /**
     * Both parameters are declared non-null here, so no null check is made before setting the
     * texts.
     */
    override fun convert(helper: BaseViewHolder, item: StaffDetailDto) {
        helper.setText(R.id.tvSearch, item.name)
                .setText(R.id.tvDepartment, item.departmentName)
    }
}
