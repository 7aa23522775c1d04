package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

/**
 * postValue may be called off the main thread, and observers receive the value there.
 */
private fun MutableLiveData<List<*>?>.postDepartmentTree(list: List<*>?) {
    postValue(list)
}
