/*
 * Sends a custom application built from a CustomCardQueryBean's type, cause, approvers and images,
 * and returns the response payload from data() as a nullable string.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.oa.CustomCardQueryBean
import com.belviro.collect_library.http.RetrofitManager

suspend fun CollectMainHeaderRepo.addCustomApplicationsCall(bean: CustomCardQueryBean): String? {
    val call = RetrofitManager.getApiService(CollectMainService::class.java)
        .addCustomApplications(
            bean.applicationType,
            bean.cause,
            bean.approvers,
            bean.imgs
        ).data()
    return call
}
