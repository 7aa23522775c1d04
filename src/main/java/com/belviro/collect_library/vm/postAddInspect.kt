/*
 * Returns a suspend callback that posts each received string to addInspect.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal fun postAddInspect(addInspect: MutableLiveData<String>): suspend (String) -> Unit =
    { s ->
        addInspect.postValue(s)
    }
