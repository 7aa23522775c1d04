/*
 * Posts a voice box token request's failure to the observing LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun tokenDuiVoiceBoxError(fail: MutableLiveData<ApiException>, it: ApiException?) {
    fail.postValue(it)
}
