/*
 * Posts a CardSelfCardAccessListBean to the held LiveData; if posted twice before dispatch,
 * observers see only the second.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.CardSelfCardAccessListBean

internal class RequestRepoGetVisitSelfCardAccessListSuccess(val success: MutableLiveData<CardSelfCardAccessListBean>) {
    operator fun invoke( bean: CardSelfCardAccessListBean) {
        success.postValue(bean)
    }
}
