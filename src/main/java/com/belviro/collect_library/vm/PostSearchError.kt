/*
 * Sends a success or error event on the event bus based on the exception's code, then posts the
 * exception to the search error LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.comm.EventMsg

fun postSearchError(searchError: MutableLiveData<ApiException>, e: ApiException) {
    when (e.errorCode) {
        // A code of 0 is reported as OtherSuccess, even though it arrives as an exception; any
        // other code is reported as OtherError.
        0 ->
            EventBusManager.INSTNNCE.post(EventMsg.OtherSuccess())
        else ->
            EventBusManager.INSTNNCE.post(EventMsg.OtherError())
    }
    searchError.postValue(e)
}
