/*
 * Posts the claim response, which may be null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postClaimSuccess(success: MutableLiveData<Any>, it: Any?) {
    success.postValue(it)
}
