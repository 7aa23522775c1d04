/*
 * Publishes a failed bell call's ApiException to an observer's LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun bellFail(fail: MutableLiveData<Any>, e: ApiException){
    fail.apply { postValue(e) }
}
