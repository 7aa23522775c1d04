/*
 * Observers of the success LiveData receive only the selfCardCollection taken from a
 * SaveCardCollectWrap; the rest of the wrapper is dropped.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.entity.SelfCardCollection

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.SaveCardCollectWrap

fun saveCollectSuccess(wrap: SaveCardCollectWrap, success: MutableLiveData<SelfCardCollection>) {
    success.postValue(wrap.selfCardCollection)
}
