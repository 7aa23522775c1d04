/*
 * Posts a fetched CardSelfListItem; if posted twice before dispatch, observers see only the
 * second.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.CardSelfListItem

internal fun postAuthorityCodeOutDetailSuccess(
    success: MutableLiveData<CardSelfListItem>, data: CardSelfListItem
) {
    success.postValue(data)
}
