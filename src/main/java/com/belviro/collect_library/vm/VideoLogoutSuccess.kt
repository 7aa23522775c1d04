/*
 * Posts the logout result to the success LiveData, and a null result is posted unchanged.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun videoLogoutSuccess(success: MutableLiveData<Any?>, data: Any?){
    success.postValue(data)
}
