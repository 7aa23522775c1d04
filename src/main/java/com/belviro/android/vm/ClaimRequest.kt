/*
 * Sends a claim built from four ClaimCheckVo fields, each null when param is null, and returns the
 * response's data().
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.ClaimCheckVo
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun claimRequest(param: ClaimCheckVo?): Any? {
    return RetrofitBfManager.getApiService(RequestService::class.java).claim(param?.mId,param?.enterpriseUscc,param?.enterpriseName,param?.businessLicense).data()
}
