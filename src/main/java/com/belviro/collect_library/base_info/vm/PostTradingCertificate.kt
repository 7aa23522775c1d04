/*
 * Posts the TradingCertificateBean, possibly null, via postValue; several posts before dispatch
 * deliver only the latest.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.base_info.entity.TradingCertificateBean

/**
 * 发送网络请求回调成功之后执行
 * 处理成功请求
 **/
fun MutableLiveData<TradingCertificateBean>.postTradingCertificate(bean: TradingCertificateBean?) {
    postValue(bean)
}
