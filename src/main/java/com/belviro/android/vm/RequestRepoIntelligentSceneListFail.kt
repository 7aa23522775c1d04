/*
 * Reports an intelligent-scene list failure by posting the received ApiException to the caller's
 * fail LiveData, usable from background threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 功能描述: intelligentSceneListRequest
 * // 失败
 */
@JvmSynthetic
fun intelligentSceneListFail(
    fail: MutableLiveData<ApiException>,
    e: ApiException,
) {
    fail.postValue(e)
}
