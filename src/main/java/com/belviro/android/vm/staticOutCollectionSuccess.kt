/*
 * Posts an out-collection page to observers; reading success.value right after this call may still
 * return the previous bean.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.hmt.entity.CardStaticsCollectionBean

fun staticOutCollectionSuccess(success: MutableLiveData<CardStaticsCollectionBean>, bean: CardStaticsCollectionBean) {
    success.postValue(bean)
}
