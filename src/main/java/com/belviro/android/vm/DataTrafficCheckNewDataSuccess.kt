/*
 * Posts the Boolean result to the success LiveData for main-thread observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

suspend fun dataTrafficCheckNewDataSuccess(
    hasNewData: Boolean,
    success: MutableLiveData<Boolean>
) {
    success.postValue(hasNewData)
}
