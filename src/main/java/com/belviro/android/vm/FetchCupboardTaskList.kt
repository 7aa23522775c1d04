/*
 * Suspends on a RequestService call for one page of cupboard task entries, filtered by the fields
 * of dataBean, and returns what data() yields from the reply.
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.AssistanceTaskListBean
import com.belviro.android.storemonitor.bean.CupboardTaskQueryBean
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * The arguments are positional, so their order must match the parameter list of
 * getHmcsHelpCupboardTaskListApp; a swap between same-typed fields would send the wrong filter.
 */
internal suspend fun fetchCupboardTaskList(dataBean: CupboardTaskQueryBean): AssistanceTaskListBean =
    RetrofitBfManager.getApiService(RequestService::class.java).getHmcsHelpCupboardTaskListApp(
        dataBean.userType,
        dataBean.pageNum,
        dataBean.pageSize,
        dataBean.searchKey,
        dataBean.status,
        dataBean.ifUnfinished,
        dataBean.startDay,
        dataBean.endDay,
        dataBean.receiveUserId,
        dataBean.type
    ).data()
