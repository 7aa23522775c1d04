/*
 * Delivers a fetched SpNetWorkListBeans page to observers with postValue, so it may be called off
 * the main thread.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.base_info.entity.SpNetWorkListBeans

fun postIntersurveillanceSuccess(subjectData: MutableLiveData<SpNetWorkListBeans>, beans: SpNetWorkListBeans){
    subjectData.postValue(beans)
}
