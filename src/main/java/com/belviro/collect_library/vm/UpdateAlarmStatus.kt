package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

/**
 * 更新报警状态接口
 */
suspend fun CollectMainHeaderRepo.mUpdateAlarmStatus(
    id: String,
    carStatus: Int,
    blackUserStatus: Int,
    whiteUserStatus: Int,
    synchronousStatus: Int
) = RetrofitManager.getApiService(CollectMainService::class.java).mUpdateAlarmStatus(
    id,
    carStatus,
    blackUserStatus,
    whiteUserStatus,
    synchronousStatus
).data()
