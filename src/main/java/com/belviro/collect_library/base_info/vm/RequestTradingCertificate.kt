/*
 * Suspends while tradingCertificate sends ocrFileUrl through the Retrofit service, returning the
 * nullable TradingCertificateBean from data().
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.base_info.entity.TradingCertificateBean
import com.belviro.collect_library.http.RetrofitManager

suspend fun requestTradingCertificate(ocrFileUrl: String): TradingCertificateBean? =
    RetrofitManager.getApiService(RequestService::class.java).tradingCertificate(ocrFileUrl)
        .data()
