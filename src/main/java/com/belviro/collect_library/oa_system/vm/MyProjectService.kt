package com.belviro.collect_library.oa_system.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.oa_system.entity.ProjectCountBean
import com.belviro.collect_library.oa_system.entity.ProjectListBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * My projects: how many I take part in, received and created, and the pages of each list. The
 * paths sit beside the other project requests (new_app_project/…) and follow the method names.
 */
interface MyProjectService {

    //我的项目数量(1接收的 2创建的 3参与的)
    @Headers("headName:oa")
    @GET("new_app_project/listMyProjectCount.do")
    suspend fun listProjectCount(): TinyApiResponse<List<ProjectCountBean>>

    //接收的项目
    @Headers("headName:oa")
    @GET("new_app_project/myReceiveProject.do")
    suspend fun myReceiveProject(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int,
        @Query("userId") userId: Int,
        @Query("topic") topic: String?,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("status") status: String?
    ): TinyApiResponse<ProjectListBean>

    //创建的项目
    @Headers("headName:oa")
    @GET("new_app_project/myCreatProject.do")
    suspend fun myCreatProject(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int,
        @Query("userId") userId: Int,
        @Query("topic") topic: String?,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("status") status: String?
    ): TinyApiResponse<ProjectListBean>

    //按状态和首页的统计范围查项目
    @Headers("headName:oa")
    @GET("new_app_project/searchProject.do")
    suspend fun searchProject(
        @Query("status") status: Int,
        @Query("pageSize") pageSize: Int,
        @Query("currentPage") currentPage: Int,
        @Query("orgId") orgId: Int?,
        @Query("oaUserId") oaUserId: Int?,
        @Query("teamId") teamId: Int?,
        @Query("type") type: Int,
        @Query("startDateTime") startDateTime: String?,
        @Query("endDateTime") endDateTime: String?
    ): TinyApiResponse<ProjectListBean>
}
