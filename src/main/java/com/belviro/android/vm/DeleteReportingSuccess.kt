package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * Focused helper for [RequestRepo.deleteReporting] (success branch, posts the item position).
 */
internal class DeleteReportingSuccess(
    private val success: MutableLiveData<Int>,
    private val position: Int
) {

    /**
     * Posts the position fixed at construction, not anything from the response.
     */
    fun accept() {
        success.postValue(position)
    }
}
