/*
 * Posts the fetched star count, and observers receive it later on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.common.entity.StarCountVo

fun starCountSuccess(success: MutableLiveData<StarCountVo>, vo: StarCountVo) {
    success.postValue(vo)
}
