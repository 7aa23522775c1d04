/*
 * Posts the converted text, possibly null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun audioToTextSuccess(it: String?, success: MutableLiveData<String>) {
    success.postValue(it)
}
