/*
 * Posts a scene enable result string to the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * 场景使能
 */
fun sceneUpdateEnableSuccess(success: MutableLiveData<String>, s: String) {
    success.postValue(s)
}
