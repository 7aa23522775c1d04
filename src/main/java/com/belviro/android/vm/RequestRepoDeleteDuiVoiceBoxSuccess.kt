/*
 * Posts the DuiVoiceBox deletion result, possibly null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postDeleteDuiVoiceBoxData(value: Any?, success: MutableLiveData<Any>) {
    success.postValue(value)
}
