package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.InspectVo

/**
 * 检验报告详情传值
 * @param data MutableLiveData<InspectVo>
 * @param vo InspectVo
 */
fun postInspectDetail(data: MutableLiveData<InspectVo>, vo: InspectVo) {
    // postValue works off the main thread; rapid posts deliver only the latest value.
    data.postValue(vo)
}
