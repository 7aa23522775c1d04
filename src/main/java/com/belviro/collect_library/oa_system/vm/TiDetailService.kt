/*
 * Declares the Retrofit endpoints for the OA module's task and project detail screens: task status
 * changes, project detail and state edits, project deletion and rejection, and a raw file
 * download. Each method is a suspend function, so it must be called from a coroutine. Every method
 * except downFile returns a TinyApiResponse wrapper and sends the fixed headName:oa header.
 */
package com.belviro.collect_library.oa_system.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.oa_system.entity.ProjectDetailsDto
import com.belviro.collect_library.oa_system.entity.TiDetailVo
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface TiDetailService {

    /**
     * The task comes back as TiDetailVo, which getProjectDetail also uses for projects.
     */
    @Headers("headName:oa")
    @GET("oa/task/detail.do")
    suspend fun getTaskDetail(@Query("taskId") taskId: String?): TinyApiResponse<TiDetailVo>

    @Headers("headName:oa")
    @FormUrlEncoded
    @POST("oa/task/accept.do")
    suspend fun acceptTask(@Field("taskId") taskId: String?): TinyApiResponse<String>

    /**
     * If rejectReason is null, only taskId is posted.
     */
    @Headers("headName:oa")
    @FormUrlEncoded
    @POST("oa/task/fail.do")
    suspend fun rejectTask(
        @Field("taskId") taskId: String?,
        @Field("rejectReason") rejectReason: String?
    ): TinyApiResponse<String>

    @FormUrlEncoded
    @POST("oa/task/continue.do")
    @Headers("headName:oa")
    suspend fun continueTask(@Field("taskId") taskId: String?): TinyApiResponse<String>

    @FormUrlEncoded
    @POST("oa/task/submit.do")
    @Headers("headName:oa")
    suspend fun submitTask(
        @Field("taskId") taskId: String?,
        @Field("completedContent") completedContent: String?
    ): TinyApiResponse<String>

    @FormUrlEncoded
    @POST("oa/task/remove.do")
    @Headers("headName:oa")
    suspend fun revokeTask(@Field("taskId") taskId: String?): TinyApiResponse<String>

    /**
     * Both scores are sent as strings, and nothing on this side checks their range.
     */
    @FormUrlEncoded
    @POST("oa/task/finish.do")
    @Headers("headName:oa")
    suspend fun finishTask(
        @Field("taskId") taskId: String?,
        @Field("quotaScore") quotaScore: String?,
        @Field("qualityScore") qualityScore: String?
    ): TinyApiResponse<String>

    /**
     * The Int status is always sent, while a null suspensionReason is left out of the form.
     */
    @FormUrlEncoded
    @POST("oa/task/suspend.do")
    @Headers("headName:oa")
    suspend fun suspendTask(
        @Field("taskId") taskId: String?,
        @Field("status") status: Int,
        @Field("suspensionReason") suspensionReason: String?
    ): TinyApiResponse<String>

    /**
     * The Int suspensionJudge is always sent; a null rebut reason is omitted.
     */
    @FormUrlEncoded
    @POST("oa/task/examine.do")
    @Headers("headName:oa")
    suspend fun examineTask(
        @Field("taskId") taskId: String?,
        @Field("suspensionJudge") suspensionJudge: Int,
        @Field("suspensionRebutReason") suspensionRebutReason: String?
    ): TinyApiResponse<String>

    @Headers("headName:oa")
    @GET("app_project/getByProId.do")
    suspend fun getProjectDetail(@Query("proId") proId: String?): TinyApiResponse<TiDetailVo>

    /**
     * This hits the same endpoint as getProjectDetail, so choosing between the two only changes
     * the type the response is parsed into.
     */
    @Headers("headName:oa")
    @GET("app_project/getByProId.do")
    suspend fun getProjectNewDetail(@Query("proId") proId: String?): TinyApiResponse<ProjectDetailsDto>

    /**
     * An overload on the same path also posts score and postill; a null score is dropped from the
     * form.
     */
    @Headers("headName:oa")
    @FormUrlEncoded
    @POST("app_project/editProjectState.do")
    suspend fun editProjectState(
        @Field("proId") proId: String?,
        @Field("proState") proState: Int,
        @Field("desc") desc: String?
    ): TinyApiResponse<String>

    /**
     * Deletion is sent as a GET, with proId in the query string.
     */
    @Headers("headName:oa")
    @GET("app_project/deleteOaProject.do")
    suspend fun deleteProject(@Query("proId") proId: String?): TinyApiResponse<String>

    @GET
    @Streaming
    suspend fun downFile(@Url url: String?): Response<ResponseBody>?

    @Headers("headName:oa")
    @FormUrlEncoded
    @POST("app_project/editProjectState.do")
    suspend fun editProjectState(
        @Field("proId") proId: String?,
        @Field("proState") proState: Int,
        @Field("desc") desc: String?,
        @Field("score") score: Int?,
        @Field("postill") postill: String?
    ): TinyApiResponse<String>

    /**
     * 拒绝
     */
    @Headers("headName:oa")
    @GET("new_app_project/rejectProject.do")
    suspend fun rejectProject(
        @Query("projectId") projectId: String?,
        @Query("desc") desc: String?
    ): TinyApiResponse<String>

}
