/*
 * Routes a label list to data when it has items, otherwise posts a fixed message to error instead.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.view.entity.VegLabelVo

internal class VegHistoryLabelSuccess(
    private val error: MutableLiveData<String>,
    private val data: MutableLiveData<List<VegLabelVo>>
) {
    suspend operator fun invoke(list: List<VegLabelVo>?) {
        // Null and empty lists both take this branch, so data never receives an empty list.
        if (list.isNullOrEmpty()) {
            error.postValue("暂无数据")
        } else {
            data.postValue(list)
        }
    }
}
