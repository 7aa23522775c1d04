/*
 * Posts the ad collection result string, which may be null, to a LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

suspend fun CollectMainHeaderRepo.collectAdSuccess(value: String?, data: MutableLiveData<String>) {
    data.postValue(value)
}
