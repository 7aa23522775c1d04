/*
 * Posts the delete result, which may be null, to the success LiveData via postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

class RobotDeleteSuccess(
    private val success: MutableLiveData<Any>,
) {
    operator fun invoke(
        result: Any?,
    ) {
        success.postValue(result)
    }
}
