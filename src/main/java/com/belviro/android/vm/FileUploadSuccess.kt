/*
 * Passes the uploaded file's LiveUploadFileIcon to observers; postValue also works from background
 * threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.live.bean.LiveUploadFileIcon

internal fun MutableLiveData<LiveUploadFileIcon>.fileUploadSuccess(icon: LiveUploadFileIcon) {
    postValue(icon)
}
