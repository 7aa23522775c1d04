/*
 * Posts a last-frame update result, which may be null, to the observers.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal fun postLastFrameUrlSuccess(successData: MutableLiveData<Any?>, value: Any?) {
    successData.postValue(value)
}
