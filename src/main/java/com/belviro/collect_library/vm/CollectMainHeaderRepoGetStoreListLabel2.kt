package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun postStoreListLabel(list: List<*>?,errorData: MutableLiveData<String>, listData: MutableLiveData<List<*>>)
{
    // Null or empty goes to errorData, so listData never gets an empty list.
    if (list == null || list.isEmpty()) {
        errorData.postValue("暂无数据")
    } else {
        listData.postValue(list)
    }
}
