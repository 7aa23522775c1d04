/*
 * Converts label strings to VegLabelVo items, flags those equal to an item in selectedList, and
 * posts the list to labelData; a null or empty list posts a fixed message to errorData instead.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.view.entity.VegLabelVo

fun postVegHotLabel(
    list: List<String>?, selectedList: List<VegLabelVo>?,
    errorData: MutableLiveData<String>,
    labelData: MutableLiveData<List<VegLabelVo>>
) {
    if (list == null || list.isEmpty()) {
        errorData.postValue("暂无数据")
    } else {
        val result = ArrayList<VegLabelVo>()
        list.forEach {
            val vegLabelVo = VegLabelVo(it)
            // A null selectedList gives -1, which leaves every item unselected.
            val index = selectedList?.indexOf(vegLabelVo) ?: -1
            vegLabelVo.selected = index > -1
            result.add(vegLabelVo)
        }
        labelData.postValue(result)
    }
}
