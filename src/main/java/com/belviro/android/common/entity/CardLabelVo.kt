/*
 * Represents a top-level label in the same multi-type list, reporting item type 1.
 */
package com.belviro.android.common.entity

import com.belviro.collect_library.comm.entity.HmMultiItemEntity

class CardLabelVo:HmMultiItemEntity() {
    var label_code: String? = null
    var label_name: String? = null
    var label_path: String? = null
    /**
     * May be null when the label has no children, so callers must null-check it.
     */
    var second_label_info: List<CardLabelSecondVo>? = null
    var superior_label_code: String? = null
    var superior_label_name: String? = null
    var checkSelect:Boolean = false

    override fun getItemType(): Int {
        return 1
    }
}
