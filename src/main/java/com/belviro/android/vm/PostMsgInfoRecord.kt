/*
 * Posts the WLVo to the success LiveData for delivery on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.WLVo

internal suspend fun postMsgInfoRecord(success: MutableLiveData<WLVo>, vo: WLVo) {
    success.postValue(vo)
}
