/*
 * Posts the user list, null included, from any thread via postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun <T> postListUser(success: MutableLiveData<List<T>>, list: List<T>?) {
    success.postValue(list)
}
