/*
 * Publishes a biochemical list call's ApiException to the error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun biochemicalFail(error: MutableLiveData<Any>, e: ApiException){
    error.apply { postValue(e) }
}
