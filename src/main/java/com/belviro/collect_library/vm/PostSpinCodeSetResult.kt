/*
 * Posts a possibly null string result to the supplied LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun CollectMainHeaderRepo.postSpinCodeSetResult(searchData: MutableLiveData<String>, s: String?) {
    searchData.postValue(s)
}
