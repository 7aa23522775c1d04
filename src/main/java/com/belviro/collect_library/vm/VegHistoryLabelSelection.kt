/*
 * Loads the stored history labels and sets each one's selected flag from the caller's list,
 * returning a fresh mutable list.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.utils.HmCVegHistoryLabelsDbUtil
import com.belviro.collect_library.view.entity.VegLabelVo

internal class VegHistoryLabelSelection(
    private val selectedList: List<VegLabelVo?>?
) {
    operator fun invoke(): MutableList<VegLabelVo> {
        // A null store result becomes an empty list; toMutableList builds a new list, though its
        // label objects are the stored ones.
        val list = (HmCVegHistoryLabelsDbUtil.get() ?: mutableListOf()).toMutableList()
        // a stored label is selected when it is found in selectedList
        list.forEach { item ->
            item.selected = selectedList?.indexOf(item)?.takeIf {
                it > -1
            } != null
        }
        return list
    }
}
