/*
 * Routes a rank-edit outcome by error code: 0 posts a fixed text, otherwise the exception.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun onPositionEditRankResult(
    success: MutableLiveData<String>,
    fail: MutableLiveData<ApiException>,
    e: ApiException
) {
    if (e.errorCode == 0) success.postValue("修改成功")
    else fail.postValue(e)
}
