/*
 * Posts the DataByParamBean to the success LiveData; several quick posts may collapse into the
 * latest.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.DataByParamBean

suspend fun dataByParamSuccess(
    bean: DataByParamBean,
    success: MutableLiveData<DataByParamBean>
) {
    success.postValue(bean)
}
