/*
 * Posts the custom-labels result to the success LiveData; postValue allows calls off the main
 * thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun addCustomLabelsSuccess(value: Any, success: MutableLiveData<Any>) = success.postValue(value)
