/*
 * Posts the receiving Boolean result to the caller's success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

suspend fun Boolean.postIfCurrentSuccess(success: MutableLiveData<Boolean>) {
    success.postValue(this)
}
