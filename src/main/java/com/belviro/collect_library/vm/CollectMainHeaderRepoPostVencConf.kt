/*
 * Passes a fetched VencConfBean to searchData with postValue, so observers receive it on the main
 * thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.view.entity.VencConfBean

fun postVencConf(bean: VencConfBean, searchData: MutableLiveData<VencConfBean>) {
    searchData.postValue(bean)
}
