/*
 * Posts the position update result, which may be null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

class RobotUpdatePositionSuccess(private val success: MutableLiveData<Any>) {
    operator fun invoke(result: Any?) {
        success.postValue(result)
    }
}
