/*
 * Posts a statistics page; if two are posted before the main thread runs, observers see only the
 * second bean.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.hmt.entity.CardStaticsCollectionBean

fun staticsCollectionSuccess(success: MutableLiveData<CardStaticsCollectionBean>, bean: CardStaticsCollectionBean) {
    success.postValue(bean)
}
