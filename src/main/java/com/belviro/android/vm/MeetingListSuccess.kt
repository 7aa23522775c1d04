/*
 * Posts the meeting list to success; back-to-back posts deliver only the latest value.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.LiveDetailDto

import androidx.lifecycle.MutableLiveData

suspend fun meetingListSuccess(success : MutableLiveData<List<LiveDetailDto>>,list: List<LiveDetailDto>){
    success.postValue(list)

}
