/*
 * Builds a suspend handler that posts its receiver string to the given LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal fun riverPointAddSuccess(searchData: MutableLiveData<String>): suspend String.() -> Unit =
    {
        searchData.postValue(this)
    }
