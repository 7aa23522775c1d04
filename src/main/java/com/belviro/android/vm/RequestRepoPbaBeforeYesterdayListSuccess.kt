/*
 * Publishes a loaded PbaPvo page to observers through postValue, so background threads may call
 * it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.PbaPvo

fun postPbaBeforeYesterdaySuccess(success: MutableLiveData<PbaPvo>, pvo: PbaPvo) {
    success.postValue(pvo)
}
