/*
 * Posts the ApiException from a failed voice box add to the failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun addDuiVoiceBoxFail(e: ApiException, fail: MutableLiveData<ApiException>) = fail.postValue(e)
