package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

/**
 * 检验报告修改/保存 响应
 * @param data MutableLiveData<String>
 * @param s String
 */
fun postInspectModify(data: MutableLiveData<String>, s:String) {
    // postValue works off the main thread; rapid posts deliver only the latest value.
    data.postValue(s)
}
