/*
 * Posts a started chat's StartChatDto to the LiveData; postValue works from background threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.hmt.entity.StartChatDto

fun aiStartSuccess(data: StartChatDto, liveData: MutableLiveData<StartChatDto>) {
    liveData.postValue(data)
}
