/*
 * Requests the statistics collection with the same bean fields in the same order, which must match
 * getStaticsCollection's parameter order, and returns data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager
import com.belviro.kotlin.buscard.vo.CardStaisticsListBean

suspend fun fetchStaticsCollection(mData: CardStaisticsListBean) = RetrofitBfManager.getApiService(RequestService::class.java).getStaticsCollection(
    mData.code, mData.userRoleCode, mData.currentPage,
    mData.pageSize, mData.dayType, mData.startDay, mData.endDay, mData.searchVal
).data()
