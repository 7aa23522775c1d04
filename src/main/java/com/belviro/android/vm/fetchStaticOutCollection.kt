/*
 * Requests one page of out-collection statistics, passing the bean's code, role, page, page size,
 * day type, day range and search value positionally, then returns data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager
import com.belviro.kotlin.buscard.vo.CardStaisticsListBean

suspend fun fetchStaticOutCollection(mData: CardStaisticsListBean) = RetrofitBfManager.getApiService(RequestService::class.java).getStaticOutCollection(
    mData.code, mData.userRoleCode, mData.currentPage,
    mData.pageSize, mData.dayType, mData.startDay, mData.endDay, mData.searchVal
).data()
