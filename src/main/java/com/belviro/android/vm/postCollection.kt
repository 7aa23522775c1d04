/*
 * Hands a collection result to observers through postValue, which can be called off the main
 * thread and delivers later on it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.CollectListDto

internal fun postCollection(success: MutableLiveData<CollectListDto>, dto: CollectListDto) {
    success.postValue(dto)
}
