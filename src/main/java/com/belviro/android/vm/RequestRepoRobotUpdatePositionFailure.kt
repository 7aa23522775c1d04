/*
 * Hands a robot position update ApiException to the fail LiveData, whose postValue delivers it on
 * the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

inline fun robotUpdatePositionFailure(
    e: ApiException,
    fail: MutableLiveData<ApiException>
) {
    fail.postValue(e)
}
