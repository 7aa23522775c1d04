/*
 * Represents a second-level label in a multi-type list. It reports item type 2, while CardLabelVo
 * reports type 1.
 */
package com.belviro.android.common.entity

import com.belviro.collect_library.comm.entity.HmMultiItemEntity

class CardLabelSecondVo:HmMultiItemEntity() {
    var label_code: String? = null
    var label_name: String? = null
    var label_path: String? = null
    var superior_label_code: String? = null
    var superior_label_name: String? = null
    /**
     * Starts unselected.
     */
    var checkSelect:Boolean = false


    override fun getItemType(): Int {
        return 2
    }
}
