/*
 * Posts a loaded history page, with its typed result list, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.entity.CardAnchorItemData

fun selfCardAppointHistorySuccess(success: MutableLiveData<CardAnchorItemData>, data: CardAnchorItemData) {
    success.postValue(data)
}
