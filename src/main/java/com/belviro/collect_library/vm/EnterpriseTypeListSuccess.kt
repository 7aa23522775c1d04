package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal class EnterpriseTypeListSuccess(private val listData: MutableLiveData<List<Any>>) {
    /**
     * An empty list is still posted, so observers are notified even when the list is empty.
     */
    operator fun invoke(value: List<Any>) = listData.postValue(value)

}
