/*
 * Posts the head picture and count result to the success LiveData, so it can be called from any
 * coroutine thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.CardPicNumVo

fun postHeadPicAndCount(
    success: MutableLiveData<CardPicNumVo>,
    vo: CardPicNumVo
) {
    success.postValue(vo)
}
