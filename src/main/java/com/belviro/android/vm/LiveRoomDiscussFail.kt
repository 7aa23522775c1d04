/*
 * Passes a live room discussion failure to the fail LiveData with postValue, so coroutines on any
 * thread can report it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun RequestRepo.liveRoomDiscussFail(
    fail: MutableLiveData<ApiException>,
    errorMsg: ApiException,
) {
    fail.postValue(errorMsg)
}
