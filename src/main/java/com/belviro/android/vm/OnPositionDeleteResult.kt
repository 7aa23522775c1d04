/*
 * Routes a delete outcome, carried as an ApiException, to one of two LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun onPositionDeleteResult(
    success: MutableLiveData<String>,
    fail: MutableLiveData<ApiException>,
    e: ApiException
) {
    // An error code of 0 counts as success and posts a fixed text.
    if (e.errorCode == 0) success.postValue("删除成功")
    else fail.postValue(e)
}
