/*
 * Tags the uploaded UpFileVo with the request's type, then posts it to success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.common.entity.UpFileCompressParam
import com.belviro.android.common.entity.UpFileVo

fun upCompressFileSuccess(param: UpFileCompressParam, success: MutableLiveData<Any>, it: UpFileVo) {
    it.fileType = param.type
    success.postValue(it)
}
