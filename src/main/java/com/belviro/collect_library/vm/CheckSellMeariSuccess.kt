package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.CheckSellMeariVo

// Posts the checked parameters, not the response body.
internal fun checkSellMeariSuccess(success: MutableLiveData<CheckSellMeariVo>, param: CheckSellMeariVo) {
    // postValue can be called off the main thread; back-to-back posts deliver only the latest
    // value.
    success.postValue(param)
}
