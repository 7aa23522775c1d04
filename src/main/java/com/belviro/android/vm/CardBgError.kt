/*
 * Publishes a card-background ApiException to the given error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 名片背景：错误分发。
 */
internal fun cardBgError(
    error: MutableLiveData<ApiException>,
    e: ApiException,
) {
    // Observers receive it later on the main thread.
    error.postValue(e)
}
