/*
 * Posts the ApiException from a label-binding call to the failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun bindingLabelFail(fail: MutableLiveData<Any>, e : ApiException) {
    fail.postValue(e)
}
