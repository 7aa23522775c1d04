/*
 * Posts the label-binding result, already unwrapped by bindingLabelRequest, to LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun bindingLabelSuccess(success: MutableLiveData<Any>, data: Any) {
    success.postValue(data)
}
