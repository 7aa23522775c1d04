/*
 * Posts the given ApiException into the held LiveData; postValue lets background threads report
 * it.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal class EnterpriseTypeListError(private val errorData: MutableLiveData<ApiException>) {
    operator fun invoke(throwable: ApiException) = errorData.postValue(throwable)

}
