/*
 * Posts a collect type list, or null, to the LiveData from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

private fun MutableLiveData<List<*>?>.postCollectTypeList(list: List<*>?) {
    postValue(list)
}
