/*
 * Posts the given ApiException into the held LiveData with postValue, so the update may come from
 * any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal class FindEnterpriseByConnectUserError(private val errorData: MutableLiveData<ApiException>) {
    operator fun invoke(throwable: ApiException) = errorData.postValue(throwable)

}
