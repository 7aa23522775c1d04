/*
 * Posts the claim list, which may be null, to the LiveData observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun listClaimSuccess(list: List<*>?, success: MutableLiveData<List<*>>) {
    success.postValue(list)
}
