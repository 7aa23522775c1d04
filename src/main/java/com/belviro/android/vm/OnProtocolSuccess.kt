/*
 * Publishes a fetched SreenUrlDto to the success LiveData with postValue, from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.live.bean.SreenUrlDto

fun onProtocolSuccess(
    success: MutableLiveData<SreenUrlDto>,
    dto: SreenUrlDto
) {
    success.postValue(dto)
}
