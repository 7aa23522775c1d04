/*
 * Posts the list, null included, to observers via postValue from any thread.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

/**
 * 发送网络请求回调成功之后执行
 * 处理成功请求
 **/
fun <T> MutableLiveData<List<T>>.postSitePlatformTypeList(list: List<T>?) {
    postValue(list)
}
