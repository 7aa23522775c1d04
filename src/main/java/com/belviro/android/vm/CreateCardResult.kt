package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.hmt.entity.SelfCard
import com.belviro.base_library.http.ApiException

/**
 * Sorts a caught ApiException by its code. A code of 0 posts the sent card to success, and any
 * other code goes to error.
 */
internal suspend fun createCardResult(
    e: ApiException,
    success: MutableLiveData<SelfCard>,
    param: SelfCard,
    error: MutableLiveData<ApiException>
) {
    // An error code of 0 still counts as a successful save.
    if (e.errorCode == 0) {
        success.postValue(param)
    } else {
        error.postValue(e)
    }
}
