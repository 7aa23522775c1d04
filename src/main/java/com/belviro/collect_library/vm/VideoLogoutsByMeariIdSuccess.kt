/*
 * Posts the Meari-id logout result, including null, to the success LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun videoLogoutsByMeariIdSuccess(success: MutableLiveData<Any?>, data: Any?){
    success.postValue(data)
}
