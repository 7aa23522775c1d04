/*
 * Posts the untyped enterprise check result, which may be null, to observers of a LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

suspend fun CollectMainHeaderRepo.checkEnterpriseByIdSuccess(
    value: Any?,
    mSuccess: MutableLiveData<Any>,
) {
    mSuccess.postValue(value)
}
