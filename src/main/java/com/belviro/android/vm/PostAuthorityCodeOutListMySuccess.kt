/*
 * Posts a fetched CardSelfListBean page to observers, who receive it on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.CardSelfListBean

internal fun postAuthorityCodeOutListMySuccess(
    success: MutableLiveData<CardSelfListBean>, data: CardSelfListBean
) {
    success.postValue(data)
}
