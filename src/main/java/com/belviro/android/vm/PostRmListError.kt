/*
 * Passes a failed river-list request's exception to observers of error.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

//发放河流列表请求失败
fun postRmListError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
