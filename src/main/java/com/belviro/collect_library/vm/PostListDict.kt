package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

/**
 * 字典响应
 * @param data MutableLiveData<List<?>>.
 * @param list List<?>?
 */
fun postListDict(data: MutableLiveData<List<*>?>, list: List<*>?) {
    // A null list is posted as is, so observers must handle null.
    data.postValue(list)
}
