package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.ClochRecordHistoryBean
import com.belviro.collect_library.http.RetrofitBfManager

//打卡历史记录，每页 30 条
suspend fun fetchClockHistory(pageNo: Int, areaLayer: String): ClochRecordHistoryBean = RetrofitBfManager
    .getApiService(RequestService::class.java).getClockHistory("hmcsRiverMonitor/patrolClock/clockRecorders?loginUserName=" + (NewApplication.instance.loginUserName ?: ""), pageNo, 30, areaLayer).data()
