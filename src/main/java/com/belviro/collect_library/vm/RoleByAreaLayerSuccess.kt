package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

/**
 * A null list is posted as-is, so observers must accept null.
 */
fun CollectMainHeaderRepo.roleByAreaLayerSuccess(
    searchData: MutableLiveData<List<*>>
): suspend (List<*>?) -> Unit = {
    searchData.postValue(it)
}
