package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.MultiPageBase

fun goodsSuccess(
    apiResult: List<Any>,
    refresh: Boolean,
    success: MutableLiveData<MultiPageBase<Any>>
) {
    // Wraps the page with its refresh flag so observers get both in one value.
    success.postValue(MultiPageBase<Any>().also {
        it.refresh = refresh
        it.data = apiResult
    })

}
