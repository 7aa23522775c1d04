/*
 * Suspends while requesting the annual fee for code and proType, returning whatever data() yields
 * from the response.
 */
package com.belviro.android.vm

import com.belviro.android.bigbusinesscircle.vo.AnnualFeeVo
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.fetchAnnualFee(code: String, proType: String) : AnnualFeeVo?{
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    return  apiService.getAnnualFee(code, proType).data()
}
