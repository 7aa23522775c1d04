/*
 * Publishes a card-add-count ApiException to the given error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 名片新增数：错误分发。
 */
internal fun cardAddCountError(
    error: MutableLiveData<ApiException>,
    e: ApiException,
) {
    // Uses postValue, so background threads can call it.
    error.postValue(e)
}
