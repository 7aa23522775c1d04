/*
 * Posts the String result of the position update to the shared success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal class PositionSuccess(private val success: MutableLiveData<String>) {
    suspend operator fun invoke(s: String) {
        success.postValue(s)
    }
}
