/*
 * Posts a list to the supplied LiveData; repeated posts before dispatch keep only the last.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun <T> CollectMainHeaderRepo.postStoreFDListCollectResult(
    searchData: MutableLiveData<MutableList<T>>,
    list: MutableList<T>
) {
    searchData.postValue(list)
}
