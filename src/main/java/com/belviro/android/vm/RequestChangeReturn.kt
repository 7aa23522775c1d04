/*
 * Suspends while RequestService.changeReturn receives the whole ChangeReturnDto, and returns the
 * result of data() on the response.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.ChangeReturnDto
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestChangeReturn(changeReturnDto: ChangeReturnDto) =
        RetrofitBfManager.getApiService(RequestService::class.java).changeReturn(changeReturnDto).data()
