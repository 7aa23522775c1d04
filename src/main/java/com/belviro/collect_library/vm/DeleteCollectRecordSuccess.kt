/*
 * Posts the deletion result, which may be null, into the held LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal class DeleteCollectRecordSuccess(private val searchData: MutableLiveData<Any>) {
    operator fun invoke(value: Any?) = searchData.postValue(value)

}
