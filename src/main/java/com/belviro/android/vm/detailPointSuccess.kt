/*
 * Posts the fetched DetailPointBean to observers; with postValue, only the latest pending value is
 * delivered.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.DetailPointBean

internal fun detailPointSuccess(success: MutableLiveData<DetailPointBean>, bean: DetailPointBean) {
    success.postValue(bean)
}
