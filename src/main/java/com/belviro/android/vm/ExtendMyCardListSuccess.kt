/*
 * Posts the card request parameter unchanged; any cards must already be set on it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.ExtendCardRequestParam

fun extendMyCardListSuccess(
    param: ExtendCardRequestParam,
    success: MutableLiveData<ExtendCardRequestParam>
) {
    success.postValue(param)
}
