/*
 * Passes a failed river-map request's exception to observers of error.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

//发放河流map请求失败
fun postRmMapError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
