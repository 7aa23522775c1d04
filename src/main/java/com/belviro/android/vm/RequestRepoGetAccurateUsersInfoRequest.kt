/*
 * Spreads the bean's fields into the arguments of the service's getAccurateUsersInfo call and
 * returns the list from data(), or null.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.AccurateListVo

import com.belviro.android.news.entity.AccurateListRequestBean
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.getAccurateUsersInfo(accurateListRequestBean: AccurateListRequestBean): List<AccurateListVo>? {
    // Arguments follow the service's parameter order, and the last one is always the literal 2,
    // whatever the bean holds.
    return RetrofitBfManager.getApiService(RequestService::class.java).getAccurateUsersInfo(
        accurateListRequestBean.appQuery,
        accurateListRequestBean.loginUserName,
        accurateListRequestBean.userLabel,
        accurateListRequestBean.beginTime,
        accurateListRequestBean.endTime,
        accurateListRequestBean.number,
        accurateListRequestBean.joinType,
        accurateListRequestBean.firstIndex,
        accurateListRequestBean.pageSize,
        2
    ).data()
}
