/*
 * Posts sceneName to success; observers receive it on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postSceneName(sceneName: String, success: MutableLiveData<String>) {
    success.postValue(sceneName)
}
