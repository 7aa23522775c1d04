/*
 * Posts the discussion request's String result to the success LiveData from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun RequestRepo.liveRoomDiscussSuccess(
    success: MutableLiveData<String>,
    data: String,
) {
    success.postValue(data)
}
