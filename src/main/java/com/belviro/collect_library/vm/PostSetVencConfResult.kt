/*
 * Posts any result value, null included, to the supplied LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun CollectMainHeaderRepo.postSetVencConfResult(
    searchData: MutableLiveData<Any>,
    value: Any?
) {
    searchData.postValue(value)
}
