/*
 * Posts collect records, which may be null, to the success LiveData, delivered on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.comm.entity.TotalRecordBean

//采集记录返回成功
fun postCollectRecords(
    bean: TotalRecordBean?,
    success: MutableLiveData<TotalRecordBean>,
) {
    success.postValue(bean)
}
