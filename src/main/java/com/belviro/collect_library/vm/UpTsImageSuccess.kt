/*
 * Posts the upload result string to the success LiveData, callable from background threads.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun postUpTsImageSuccess(successData: MutableLiveData<String>, result: String) {
    successData.postValue(result)
}
