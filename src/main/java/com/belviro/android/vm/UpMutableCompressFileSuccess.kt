/*
 * Copies url, snapshotUrl and frameUrl from the server result into the caller's addPicVo. It then
 * posts that same object, leaving its other fields unchanged.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.CardAddPicVo

fun upMutableCompressFileSuccess(
    addPicVo: CardAddPicVo,
    success: MutableLiveData<CardAddPicVo>,
    it: CardAddPicVo
) {
    it.let {
        addPicVo.url = it.url
        addPicVo.snapshotUrl = it.snapshotUrl
        addPicVo.frameUrl = it.frameUrl
    }
    success.postValue(addPicVo)
}
