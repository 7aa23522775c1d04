package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * postValue, not setValue, so this may run on a background coroutine thread.
 */
internal suspend fun postMusicList(success: MutableLiveData<List<Any>>, list: List<Any>) {
    success.postValue(list)
}
