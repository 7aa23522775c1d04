/*
 * Posts a list of untyped items to a success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postMyAuthoritySuccess(successData: MutableLiveData<List<Any?>>, list: List<Any?>) {
    successData.postValue(list)
}
