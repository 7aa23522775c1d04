package com.belviro.collect_library.oa_system.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.comm.entity.MultiPageBase
import com.belviro.collect_library.oa_system.entity.ProjectCountDto
import com.belviro.collect_library.oa_system.entity.StructResultEntity
import com.belviro.collect_library.oa_system.entity.TotalIdleRecordEntity
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Project home requests of the OA project system. The paths sit beside the other project
 * requests (new_app_project/…) and follow the method names, as the other OA services' paths do.
 */
interface ProjectMainService {

    //项目首页统计
    @Headers("headName:oa")
    @GET("new_app_project/listProjectCount.do")
    suspend fun listProjectCount(
        @Query("orgId") orgId: Int?,
        @Query("oaUserId") oaUserId: Int?,
        @Query("teamId") teamId: Int?,
        @Query("type") type: Int,
        @Query("startDateTime") startDateTime: String?,
        @Query("endDateTime") endDateTime: String?
    ): TinyApiResponse<ProjectCountDto>

    //组织架构
    @Headers("headName:oa")
    @GET("new_app_project/getOrgs.do")
    suspend fun getOrgs(): TinyApiResponse<StructResultEntity>

    //个人空闲记录
    @Headers("headName:oa")
    @GET("new_app_project/freeRecorders.do")
    suspend fun freeRecorders(
        @Query("orgId") orgId: Int?,
        @Query("oaUserId") oaUserId: Int?,
        @Query("teamId") teamId: Int?,
        @Query("type") type: Int,
        @Query("startDateTime") startDateTime: String?,
        @Query("endDateTime") endDateTime: String?,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<MultiPageBase>

    //按人汇总的空闲记录
    @Headers("headName:oa")
    @GET("new_app_project/recorderGroup.do")
    suspend fun recorderGroup(
        @Query("orgId") orgId: Int?,
        @Query("oaUserId") oaUserId: Int?,
        @Query("teamId") teamId: Int?,
        @Query("type") type: Int,
        @Query("startDateTime") startDateTime: String?,
        @Query("endDateTime") endDateTime: String?
    ): TinyApiResponse<List<TotalIdleRecordEntity>>
}
