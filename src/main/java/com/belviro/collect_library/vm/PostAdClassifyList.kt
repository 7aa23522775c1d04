/*
 * Routes a result list: an empty list posts a fixed no-data message to errorData, otherwise the
 * list goes to successData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

/**
 * 根据返回的分类列表判断是否为空
 * @param errorData 无数据时的提示信息
 * @param successData 请求成功返回的数据
 */
fun <T : Any> postAdClassifyList(list: List<T>, errorData: MutableLiveData<String>, successData: MutableLiveData<List<T>?>) {
    if(list.size==0){
        errorData.postValue("暂无数据")
    }else{
        successData.postValue(list)
    }
}
