/*
 * Publishes a building-grid-range ApiException to the given error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 楼栋网格范围：错误分发。
 */
internal fun buildingGridRangeError(
    error: MutableLiveData<ApiException>,
    e: ApiException,
) {
    // Reaches observers later on the main thread, not immediately.
    error.postValue(e)
}
