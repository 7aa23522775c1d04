/*
 * Forwards the exception from a failed user-details edit to the failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

private fun editUserDetailsFailure(fail: MutableLiveData<ApiException>, e: ApiException){
    fail.postValue(e)
}
