/*
 * Posts the fetched SMDeviceDetailDto, possibly null, to the success LiveData; if several posts
 * land before the main thread runs, observers see only the last.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.data.SMDeviceDetailDto

class RobotDetailSuccess(
    private val success: MutableLiveData<SMDeviceDetailDto>,
) {

    operator fun invoke(
        robotDetail: SMDeviceDetailDto?,
    ) {
        success.postValue(robotDetail)
    }
}
