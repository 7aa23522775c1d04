/*
 * Posts the end-live result string, possibly null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun appEndLiveSuccess(it: String?, success: MutableLiveData<String>) {
    success.postValue(it)
}
