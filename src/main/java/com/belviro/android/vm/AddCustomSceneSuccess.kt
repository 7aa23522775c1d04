/*
 * Posts the string result of a custom-scene save to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun addCustomSceneSuccess(value: String, success: MutableLiveData<String>) = success.postValue(value)
