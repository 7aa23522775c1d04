/*
 * Posts a fetched user details list to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun RequestRepo.postUserDetailsSuccess(
    users: List<*>,
    success: MutableLiveData<List<*>>
) {
    success.postValue(users)
}
