/*
 * Posts a fetched custom-label deletion result, null included, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postDeleteCustomLabelsData(value: Any?, success: MutableLiveData<Any>) {
    success.postValue(value)
}
