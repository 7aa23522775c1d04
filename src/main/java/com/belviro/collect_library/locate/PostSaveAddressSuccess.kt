/*
 * Posts the string s to successData; any thread may call it.
 */
package com.belviro.collect_library.locate

import androidx.lifecycle.MutableLiveData

internal fun postSaveAddressSuccess(
    successData: MutableLiveData<String>,
    s: String
) {
    successData.postValue(s)
}
