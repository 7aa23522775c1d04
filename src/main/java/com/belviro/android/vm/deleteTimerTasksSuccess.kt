/*
 * Posts the deleted task's id, not a message, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun deleteTimerTasksSuccess(success: MutableLiveData<String>, taskId: String) {
    success.postValue(taskId)
}
