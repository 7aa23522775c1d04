package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal class VegHistoryLabelSuccess(
    private val error: MutableLiveData<Any?>,
    private val data: MutableLiveData<Any?>
) {
    suspend operator fun invoke(list: List<Any?>?) {
        // Null or empty results go to error as text, never to data.
        if (list.isNullOrEmpty()) {
            error.postValue("暂无数据")
        } else {
            data.postValue(list)
        }
    }
}
