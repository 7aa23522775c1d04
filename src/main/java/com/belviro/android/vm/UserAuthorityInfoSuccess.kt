/*
 * Posts the untyped authority info result, which may be null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun RequestRepo.postUserAuthorityInfoSuccess(
    responsResult: Any?,
    success: MutableLiveData<Any>
) {
    success.postValue(responsResult)
}
