/*
 * Forwards a voice-box request failure, which may be null, to the fail LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun listDuiVoiceBoxFail(e: ApiException?, fail: MutableLiveData<ApiException>){
    fail.postValue(e)
}
