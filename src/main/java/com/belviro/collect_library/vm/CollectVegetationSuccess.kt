/*
 * Posts the result string, which may be null, into the held LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal class CollectVegetationSuccess(private val data: MutableLiveData<String>) {
    operator fun invoke(value: String?) = data.postValue(value)

}
