package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * Focused helper for [RequestRepo.deleteListUser] (success branch).
 */
internal class DeleteListUserSuccess(private val success: MutableLiveData<Any>) {

    /**
     * Callable from any thread; only the latest pending value reaches observers.
     */
    fun accept(value: Any?) {
        success.postValue(value)
    }
}
