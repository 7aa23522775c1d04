/*
 * Posts an outdoor result bean, or null, to the LiveData, callable from background threads.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.view.entity.AroundOutdoorBean

internal fun MutableLiveData<AroundOutdoorBean>.postAroundOutdoorResult(bean: AroundOutdoorBean?) {
    postValue(bean)
}
