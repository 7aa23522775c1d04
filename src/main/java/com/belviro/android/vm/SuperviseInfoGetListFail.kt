/*
 * Posts a failed supervise-info list request's exception to observers through the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun superviseInfoGetListFail(fail: MutableLiveData<ApiException>, it: ApiException?) {
    fail.postValue(it)
}
