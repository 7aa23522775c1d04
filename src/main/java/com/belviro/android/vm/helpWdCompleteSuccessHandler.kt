/*
 * Builds a suspend callback that posts the result, which may be null, to success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun helpWdCompleteSuccessHandler(success: MutableLiveData<Any>): suspend (Any?) -> Unit = {
    success.postValue(it)
}
