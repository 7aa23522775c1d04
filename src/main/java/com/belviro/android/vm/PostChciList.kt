/*
 * Posts a loaded list of any element type to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

//列表返回成功
fun <T> postChciList(list: List<T>, success: MutableLiveData<List<T>>) {
    success.postValue(list)
}
