/*
 * Publishes a loaded top line ad page to observers through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.TopInfoList

fun topLineAdListSuccess(success: MutableLiveData<TopInfoList>, it: TopInfoList?) {
    success.postValue(it)
}
