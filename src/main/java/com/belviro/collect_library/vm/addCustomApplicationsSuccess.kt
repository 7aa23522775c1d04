/*
 * Posts the custom application result, which may be null, to observers of a LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

suspend fun CollectMainHeaderRepo.addCustomApplicationsSuccess(
    value: String?,
    searchData: MutableLiveData<Any>
) {
    searchData.postValue(value)
}
