/*
 * Posts the String result of the protection update to the shared success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal class IsProtectedSuccess(private val success: MutableLiveData<String>) {
    suspend operator fun invoke(s: String) {
        success.postValue(s)
    }
}
