/*
 * Posts the result string s into listData with postValue; observers receive it on the main thread.
 */
package com.belviro.android.hmt.repo

import androidx.lifecycle.MutableLiveData

fun restartTaskSuccess(listData: MutableLiveData<String>, s: String) {
    listData.postValue(s)
}
