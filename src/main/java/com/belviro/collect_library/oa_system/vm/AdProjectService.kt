/*
 * Declares the Retrofit endpoints for OA project work: creating, editing, changing the state of
 * and ending projects, adding tasks, and counting work days. Every call carries the header
 * headName:oa and is a suspend function returning a TinyApiResponse wrapper, so it must be called
 * from a coroutine. Methods with @Body send one entity serialized by the configured converter. The
 * FormUrlEncoded methods send individual form fields instead.
 */
package com.belviro.collect_library.oa_system.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.oa_system.entity.CreateOaProjectBean
import com.belviro.collect_library.oa_system.entity.ProjectParam
import com.belviro.collect_library.oa_system.entity.TaskAddBean
import com.belviro.collect_library.oa_system.entity.UpdataProjectBean

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AdProjectService {

    //创建项目
    @Headers("headName:oa")
    @POST("/new_app_project/creatProject.do")
    suspend fun createNewProject(
        @Body
        mBody: ProjectParam
    ): TinyApiResponse<Any?>

    /**
     * Takes the same ProjectParam body as createNewProject and differs only in the endpoint path,
     * so the caller must choose between create and update.
     */
    @Headers("headName:oa")
    @POST("/new_app_project/updateProject.do")
    suspend fun editProject(@Body mBody: ProjectParam): TinyApiResponse<Any?>

    //修改项目
    @FormUrlEncoded
    @Headers("headName:oa")
    @POST("new_app_project/editProjectState.do")
    suspend fun editProjectState(
        @Field("proId")
        proId: String,
        @Field("proState")
        proState: String,
        @Field("desc")
        desc: String?,
        @Field("score")
        score: String,
        @Field("postill")
        postill: String
    ): TinyApiResponse<Any?>

    /**
     * Form-encoded, so terminatorId is declared as an Int but is sent as its string form, like the
     * other fields.
     */
    @FormUrlEncoded
    @Headers("headName:oa")
    @POST("/new_app_project/payOutTerminator.do")
    suspend fun endProject(
        @Field("projectId")
        projectId: String,
        @Field("role")
        role: String,
        @Field("signature")
        signature: String,
        @Field("terminatorId")
        terminatorId: Int
    ): TinyApiResponse<Any?>

    //创建任务
    @Headers("headName:oa")
    @POST("/oa/task/add.do")
    suspend fun taskAdd(@Body mBody: TaskAddBean): TinyApiResponse<Any?>

    //新增项目
    @Headers("headName:oa")
    @POST("/app_project/createOaProject.do")
    suspend fun createOaProject(@Body mBody: CreateOaProjectBean): TinyApiResponse<Any?>

    //更新项目
    @Headers("headName:oa")
    @POST("/app_project/updateOaProject.do")
    suspend fun updataProject(@Body mUpdataProject: UpdataProjectBean):TinyApiResponse<String?>

    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's path, while the
     * slash-prefixed paths above resolve from the host root.
     */
    @GET("team_rule/countWorkDay.do")
    @Headers("headName:oa")
    suspend fun getWorkDay(@Query("dayNum") dayNum: String): TinyApiResponse<String?>
}
