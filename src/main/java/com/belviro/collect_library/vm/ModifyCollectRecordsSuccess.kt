/*
 * Posts a possibly null result to searchData, so observers see the latest value.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun CollectMainHeaderRepo.postModifyCollectRecordsSuccess(
    searchData: MutableLiveData<Any>,
    value: Any?
) {
    searchData.postValue(value)
}
