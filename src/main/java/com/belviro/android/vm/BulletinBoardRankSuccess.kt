/*
 * Posts a successful ranking response string to the observing LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

//排行榜请求成功回调
class BulletinBoardRankSuccess(private val success: MutableLiveData<String>) {
    operator fun invoke(reason: String){
        success.postValue(reason)
    }
}
