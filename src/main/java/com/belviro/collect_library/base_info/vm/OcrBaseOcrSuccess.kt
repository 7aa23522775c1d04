/*
 * Posts a list of non-null strings into a LiveData declared for nullable elements.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

fun postOcrBaseOcrSuccess(success: MutableLiveData<List<String?>>, list: List<String>){
    success.postValue(list)
}
