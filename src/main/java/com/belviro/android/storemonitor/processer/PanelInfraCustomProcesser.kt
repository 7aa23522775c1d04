/*
 * Supplies only the layout for itemType 21 with detail type "0". convert is not overridden, so all
 * binding comes from PanelBaseInfraProcesser.
 */
package com.belviro.android.storemonitor.processer

import com.example.com.belviro.R
import com.belviro.android.storemonitor.base.PanelItemProcesserAnnotation

@PanelItemProcesserAnnotation(itemType = 21, detailType = ["0"], superType = 4)
class PanelInfraCustomProcesser : PanelBaseInfraProcesser() {
    override fun getDetailViewId(): Int {
        return R.layout.item_store_control_panel_infra_custom;
    }


}
