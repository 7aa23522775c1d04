/*
 * Posts the list to the success LiveData, and if it is posted twice before dispatch, observers get
 * only the last.
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.VbMusicVo

import androidx.lifecycle.MutableLiveData

internal suspend fun postMusicList(success: MutableLiveData<List<VbMusicVo>>, list: List<VbMusicVo>) {
    success.postValue(list)
}
