/*
 * Posts the String handed over after the offline-notice update to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal class UpdateIsOfflineNoticeOnSuccess(private val success: MutableLiveData<String>): suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        success.postValue(value)
    }
}
