/*
 * Publishes a community's stat record to the success LiveData with postValue, which works off the
 * main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.CommunityStatVo

internal fun postCommunityStatVo(success: MutableLiveData<CommunityStatVo>, vo: CommunityStatVo) {
    success.postValue(vo)
}
