/*
 * Hands a value-ranking failure to observers; postValue lets any thread call it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postValueRankingListFail(e: ApiException, fail: MutableLiveData<ApiException>) {
    fail.postValue(e)
}
