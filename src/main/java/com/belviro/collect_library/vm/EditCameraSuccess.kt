/*
 * Posts the edit result string, possibly null, to the editSuccess LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal fun editCameraSuccess(editSuccess: MutableLiveData<String?>, data: String?) {
    editSuccess.postValue(data)
}
