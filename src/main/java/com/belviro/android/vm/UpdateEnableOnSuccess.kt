/*
 * Posts the String passed in after the enable update to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal class UpdateEnableOnSuccess(private val success: MutableLiveData<String>): suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        success.postValue(value)
    }
}
