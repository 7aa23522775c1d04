/*
 * Posts a meeting-list ApiException to fail; postValue is callable from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun meetingListFail(fail : MutableLiveData<ApiException>,e : ApiException){
    fail.postValue(e)
}
