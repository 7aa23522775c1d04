package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal class SubordinateRegionSuccess(
    private val success: MutableLiveData<Any?>
) {
    suspend operator fun invoke(list: List<Any?>?) {
        // postValue delivers on the main thread; a null list is still posted.
        success.postValue(list)
    }
}
