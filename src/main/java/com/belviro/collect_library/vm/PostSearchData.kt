/*
 * Posts any search result object to the LiveData from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun postSearchData(searchData: MutableLiveData<Any>, o: Any) {
    searchData.postValue(o)
}
