/*
 * Posts the list to success; several quick posts deliver only the latest.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

suspend fun onListCommonSuccess(success: MutableLiveData<List<*>>, it: List<*>) {
    success.postValue(it)
}
