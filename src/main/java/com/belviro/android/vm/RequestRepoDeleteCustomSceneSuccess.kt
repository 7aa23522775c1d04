/*
 * Posts the custom-scene deletion result, possibly null, to the String success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postDeleteCustomSceneData(value: String?, success: MutableLiveData<String>) {
    success.postValue(value)
}
