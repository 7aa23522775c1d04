/*
 * Fetches the unfinished task count for a user and task type and returns the unwrapped response
 * data.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun taskListUnFinishCountAppRequest(receiveUserId:String,taskType:Int)=
    RetrofitBfManager.getApiService(RequestService::class.java).taskListUnFinishCountApp("3",receiveUserId,taskType).data()
