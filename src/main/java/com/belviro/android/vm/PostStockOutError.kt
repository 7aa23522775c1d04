/*
 * Publishes a stock-out ApiException on the fail LiveData; postValue can run off the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postStockOutError(e: ApiException, fail: MutableLiveData<Any>) {
    fail.postValue(e)
}
