/*
 * Publishes the wrap's selfCard to success with postValue, so it can be called from background
 * threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.SaveCardCollectWrap

/**
 * 名片成功
 */
fun cardGetdefaultSuccess(
    success: MutableLiveData<Any>,
    wrap: SaveCardCollectWrap
) {
    success.postValue(wrap.selfCard)
}
