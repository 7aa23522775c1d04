/*
 * Posts the hot-label result flag through postValue, so background callers can use it.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal fun postHotLabelsFlag(searchData: MutableLiveData<Boolean>, flag: Boolean) {
    searchData.postValue(flag)
}
