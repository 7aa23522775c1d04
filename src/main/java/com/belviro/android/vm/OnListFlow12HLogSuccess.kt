/*
 * Posts the fetched flow log list to success through postValue, callable off the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

suspend fun onListFlow12HLogSuccess(success: MutableLiveData<List<*>>, it: List<*>) {
    success.postValue(it)
}
