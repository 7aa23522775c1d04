/*
 * Publishes the uploaded file's UploadFileVo via postValue, so callers need not be on the main
 * thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.live.bean.UploadFileVo

internal fun postVideoUploadSuccess(vo: UploadFileVo, success: MutableLiveData<UploadFileVo>) {
    success.postValue(vo)
}
