/*
 * Posts the platform codes; List covariance lets a List<String> fill List<String?>.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

fun postPlatformCodeSuccess(success: MutableLiveData<List<String?>>,list: List<String>){
    success.postValue(list)
}
