/*
 * Declares the Retrofit endpoints of the OA task service. getOaTask fetches one page of tasks for
 * a role and executor account. The other five methods each post a single form field, taskId, to
 * accept, finish, suspend, restart or remove a task, and each returns TinyApiResponse<String>.
 * Every method sends the header headName:OA.
 */
package com.belviro.android.hmt.repo

import com.belviro.android.hmt.entity.TaskListVo
import com.belviro.base_library.http.TinyApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * All methods are suspend functions, so callers must run them inside a coroutine; results arrive
 * wrapped in TinyApiResponse rather than bare.
 */
interface OaTaskService {

    //获取任务列表
    @GET("oa/task/list.do")
    @Headers("headName:OA")
    suspend fun getOaTask(
        @Query("role") role:Int,
        @Query("executorAccount") executorId:String,
        @Query("currentPage") currentPage:Int,
        @Query("pageSize") pageSize:Int
    ): TinyApiResponse<TaskListVo>

    //接受任务
    @POST("oa/task/accept.do")
    @Headers("headName:OA")
    @FormUrlEncoded
    suspend fun acceptTask(
        @Field("taskId") taskId: Int
    ): TinyApiResponse<String>

    //完成任务
    @POST("oa/task/finish.do")
    @Headers("headName:OA")
    @FormUrlEncoded
    suspend fun finishTask(
        @Field("taskId") taskId: Int
    ): TinyApiResponse<String>

    //暂停任务
    @POST("oa/task/suspend.do")
    @Headers("headName:OA")
    @FormUrlEncoded
    suspend fun suspendTask(
        @Field("taskId") taskId: Int
    ): TinyApiResponse<String>

    //开始任务
    @POST("oa/task/restart.do")
    @Headers("headName:OA")
    @FormUrlEncoded
    suspend fun restartTask(
        @Field("taskId") taskId: Int
    ): TinyApiResponse<String>

    //删除任务
    @POST("oa/task/remove.do")
    @Headers("headName:OA")
    @FormUrlEncoded
    suspend fun removeTask(
        @Field("taskId") taskId: Int
    ): TinyApiResponse<String>

}
