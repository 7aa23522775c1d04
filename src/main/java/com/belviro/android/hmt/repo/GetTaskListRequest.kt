/*
 * Suspending call that passes role, executorId, currentPage and pageSize unchanged to getOaTask on
 * OaTaskService and returns its data().
 */
package com.belviro.android.hmt.repo

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun getTaskListRequest(role:Int,executorId:String,currentPage:Int,pageSize:Int) = RetrofitBfManager.getApiService(OaTaskService::class.java).getOaTask(role,executorId,currentPage,pageSize).data()
