/*
 * Posts the whole login response body as text; string() consumes and closes the body.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import okhttp3.ResponseBody

suspend fun onSeldaTorAuthLoginSuccess(success: MutableLiveData<String>, it: ResponseBody) {
    success.postValue(it.string())
}
