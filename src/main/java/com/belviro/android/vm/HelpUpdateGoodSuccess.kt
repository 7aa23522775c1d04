/*
 * Posts the update result, which may be null, through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

suspend fun helpUpdateGoodSuccess(success: MutableLiveData<Any>, value: Any?) {
    success.postValue(value)
}
