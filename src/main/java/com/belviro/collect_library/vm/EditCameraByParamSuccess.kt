/*
 * Posts the edit result string, which may be null, to observers.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal fun editCameraByParamSuccess(success: MutableLiveData<String?>, data: String?) {
    success.postValue(data)
}
