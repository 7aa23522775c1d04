/*
 * Posts the area-layer check result to observers through postValue.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal fun postJudgeFlag(searchData: MutableLiveData<Boolean>, flag: Boolean) {
    searchData.postValue(flag)
}
