/*
 * Posts the card request parameter to the success LiveData even on failure.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.ExtendCardRequestParam

fun extendMyCardListFail(
    param: ExtendCardRequestParam,
    success: MutableLiveData<ExtendCardRequestParam>
) {
    success.postValue(param)
}
