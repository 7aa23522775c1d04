/*
 * Posts the capture URL, null included, to successData; postValue lets invoke be called off the
 * main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal class CameraCaptureUrlSuccess(
    private val successData: MutableLiveData<String>
) {
    suspend operator fun invoke(url: String?) {
        successData.postValue(url)
    }
}
