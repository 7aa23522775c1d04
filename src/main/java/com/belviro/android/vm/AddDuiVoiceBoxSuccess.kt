/*
 * Posts the string result of a voice box add to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun addDuiVoiceBoxSuccess(value: String, success: MutableLiveData<String>) = success.postValue(value)
