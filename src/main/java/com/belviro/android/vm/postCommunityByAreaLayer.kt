/*
 * Publishes an area layer's communities to observers; if several posts come before the main thread
 * runs, only the last is delivered.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.CommunityByAreaLayerBean

internal fun postCommunityByAreaLayer(success: MutableLiveData<CommunityByAreaLayerBean>, bean: CommunityByAreaLayerBean) {
    success.postValue(bean)
}
