package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * Several posts before the main thread runs deliver only the last list.
 */
fun selfRmSuccess(success: MutableLiveData<MutableList<String>>, mutableList: MutableList<String>?) {
    success.postValue(mutableList)

}
