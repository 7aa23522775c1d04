/*
 * Posts the icon update's result, which may be null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal class UpdateIconOnSuccess(private val success: MutableLiveData<Any>): suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        success.postValue(value)
    }
}
