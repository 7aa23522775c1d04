/*
 * Delivers a DataAnalyseBean to the success LiveData; postValue dispatches it on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.DataAnalyseBean

suspend fun dataAnalyseSuccess(
    bean: DataAnalyseBean,
    success: MutableLiveData<DataAnalyseBean>
) {
    success.postValue(bean)
}
