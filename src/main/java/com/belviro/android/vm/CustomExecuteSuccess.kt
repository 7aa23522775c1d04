/*
 * Posts a result string to the success LiveData with postValue, callable from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal class CustomExecuteSuccess(private val success: MutableLiveData<String>) {
    suspend operator fun invoke(it: String){
        success.postValue(it)
    }
}
