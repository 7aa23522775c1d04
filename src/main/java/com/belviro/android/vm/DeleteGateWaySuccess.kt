package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * Focused helper for [RequestRepo.deleteGateWay] (success branch).
 */
internal class DeleteGateWaySuccess(private val success: MutableLiveData<Any>) {

    /**
     * Uses postValue, so this may be called off the main thread.
     */
    fun accept(value: Any?) {
        success.postValue(value)
    }
}
