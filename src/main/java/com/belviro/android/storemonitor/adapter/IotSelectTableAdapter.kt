/*
 * Shows selectable tag chips. Selected ones, where item.type is true, get the confirm background
 * and blue text, and unselected ones get a grey background with dark text.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.collect_library.staff_info.vm.AddEmployeeSearchStateBean

class IotSelectTableAdapter : BaseQuickAdapter<AddEmployeeSearchStateBean, BaseViewHolder>(R.layout.item_search_accurate_layout){
    override fun convert(helper: BaseViewHolder, item: AddEmployeeSearchStateBean) {
        // Items with code -1 are not bound, so their row keeps the layout's defaults or whatever a
        // recycled holder last showed.
        if(item.code != -1){
            helper.setText(R.id.tv_name,item.name)
            helper.setBackgroundRes(R.id.tv_name,if(item.type)R.drawable.shape_iot_type_confirm_eef2f6 else R.drawable.hm_c_employee_select_shape_f6f7f9_lins_5)
            helper.setTextColor(R.id.tv_name,Color.parseColor(if(item.type) "#3975F9" else "#333333"))
        }
    }
}
