/*
 * Copies the request's fileType onto the returned UpFileVo before posting it to observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.UpFileParam
import com.belviro.android.common.entity.UpFileVo

fun upFileSuccess(
    param: UpFileParam,
    success: MutableLiveData<UpFileVo>,
    it: UpFileVo
) {
    it.fileType = param.fileType
    success.postValue(it)
}
