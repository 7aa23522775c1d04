/*
 * Publishes a failed multi-device bell call's ApiException to LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun bellsFail(fail: MutableLiveData<Any>, e: ApiException){
    fail.apply { postValue(e) }
}
