/*
 * Posts the cupboard add response string to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postHelpCupboardAdd(
    success: MutableLiveData<String>,
    s: String
) {
    success.postValue(s)
}
