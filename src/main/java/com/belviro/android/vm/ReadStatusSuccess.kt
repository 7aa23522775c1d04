/*
 * Posts the read-status result, including null, to the shared success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal class ReadStatusSuccess(private val success: MutableLiveData<Any>) {
    suspend operator fun invoke(o: Any?) {
        success.postValue(o)
    }
}
