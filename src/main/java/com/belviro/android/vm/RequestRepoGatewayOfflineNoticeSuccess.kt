/*
 * Posts the offline-notice response string, which may be null, to success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun RequestRepo.gatewayOfflineNoticeSuccess(
    success: MutableLiveData<String>,
    reflectVoList: String?
) {
    success.postValue(reflectVoList)
}
