/*
 * Posts the StartChatDto with postValue; several posts before the main thread runs deliver only
 * the last one.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.hmt.entity.StartChatDto

fun changeManualSuccess(success: MutableLiveData<StartChatDto>, dto: StartChatDto) {
    success.postValue(dto)
}
