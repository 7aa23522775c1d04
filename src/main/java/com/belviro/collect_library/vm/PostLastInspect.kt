package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.InspectVo

/**
 * 最近一次检验报告响应
 * @param data MutableLiveData<InspectVo>
 * @param vo InspectVo
 */
fun postLastInspect(data: MutableLiveData<InspectVo>, vo: InspectVo) {
    // postValue works off the main thread; rapid posts deliver only the latest value.
    data.postValue(vo)
}
