/*
 * Posts department tree items, or null, to the LiveData from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity

internal fun MutableLiveData<List<MultiItemEntity>>.postDepartmentTree(list: List<MultiItemEntity>?) {
    postValue(list)
}
