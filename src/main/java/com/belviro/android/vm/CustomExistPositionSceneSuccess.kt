/*
 * Posts a Boolean to the success LiveData via postValue, callable from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal class CustomExistPositionSceneSuccess(private val success: MutableLiveData<Boolean>) {
    suspend operator fun invoke(it: Boolean){
        success.postValue(it)
    }
}
