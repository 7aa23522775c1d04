/*
 * Posts an ApiException from the LED channel list request to the failure LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postLedChannelListFail(
    e: ApiException,
    failData: MutableLiveData<ApiException>
) {
    failData.postValue(e)
}
