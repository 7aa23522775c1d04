/*
 * Builds a suspend handler that posts its receiver to the given LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal fun riverPointUpdateSuccess(searchData: MutableLiveData<Any>): suspend Any.() -> Unit =
    {
        searchData.postValue(this)
    }
