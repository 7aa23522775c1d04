/*
 * Publishes a certification result of any type to success observers from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postUserCertificationSuccess(
    value: Any?,
    success: MutableLiveData<Any>
) {
    success.postValue(value)
}
