/*
 * Posts the like request's Boolean result to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

suspend fun doLikeSuccess(
    value: Boolean,
    success: MutableLiveData<Boolean>
) {
    success.postValue(value)
}
