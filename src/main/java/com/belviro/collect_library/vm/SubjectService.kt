/*
 * Declares the Retrofit endpoints for enterprise subjects: adding, saving and analysing a subject,
 * an exact name lookup, and three paged name searches. Every result comes back wrapped in
 * TinyApiResponse, and every method is a suspend function.
 */
package com.belviro.collect_library.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.base_info.entity.ReportResBean
import com.belviro.collect_library.comm.entity.HmCFoodTsSearchVo
import com.belviro.collect_library.comm.entity.HmCSubjectVo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SubjectService {
    /**
     * 数字化主体采集
     */
    @POST("hmcsEnterprise/v2/enterprise/add")
    suspend fun addSubjectNew(@Body body: HmCSubjectVo): TinyApiResponse<String>

    /**
     * This is a paged search. pageNum and pageSize are passed to the server unchanged. Because
     * userName is nullable, Retrofit leaves it out of the query string when it is null.
     */
    @GET("hmcsEnterprise/v2/enterprise/listByNameSearchAnalysis")
    suspend fun listByNameSearchAnalysis(@Query("userName") userName: String?, @Query("areaLayer") areaLayer: String, @Query("searchStr") searchStr: String,
                                         @Query("searchNotConnectUser") searchNotConnectUser: Boolean, @Query("pageNum") pageNum: Int,
                                         @Query("pageSize") pageSize: Int): TinyApiResponse<HmCFoodTsSearchVo>

    /**
     * 数字化主体采集
     */
    @POST("hmcsEnterprise/v2/enterpriseAnalysis/add")
    suspend fun enterpriseAnalysis(@Body body: ReportResBean.EnterParamBean): TinyApiResponse<Any>

    /**
     * 精准查询主体绑定信息
     */
    @GET("hmcsEnterprise/v2/enterprise/exactSearch")
    suspend fun searchNameAnalysis(@Query("enterpriseName") enterpriseName: String, @Query("areaLayer") areaLayer: String): TinyApiResponse<HmCSubjectVo>

    /**
     * Sends exactly the same parameters as listByNameSearchAnalysis to a different path, so
     * changes to one signature need the same change in the other.
     */
    @GET("hmcsEnterprise/v2/enterprise/listByNameSearch")
    suspend fun searchSubjectFoodAndTs(@Query("userName") userName: String?, @Query("areaLayer") areaLayer: String, @Query("searchStr") searchStr: String,
                                       @Query("searchNotConnectUser") searchNotConnectUser: Boolean, @Query("pageNum") pageNum: Int,
                                       @Query("pageSize") pageSize: Int): TinyApiResponse<HmCFoodTsSearchVo>

    /**
     * Unlike the two searches above, this one sends no userName, only area, search text, the
     * not-connected flag and paging.
     */
    @GET("hmcsEnterprise/v2/enterprise/listBySearch")
    suspend fun searchCloud(@Query("areaLayer") areaLayer: String, @Query("searchStr") searchStr: String,
                            @Query("searchNotConnectUser") searchNotConnectUser: Boolean, @Query("pageNum") pageNum: Int,
                            @Query("pageSize") pageSize: Int): TinyApiResponse<HmCFoodTsSearchVo>

    /**
     * 数字化主体采集
     */
    @POST("hmcsEnterprise/v2/enterpriseAnalysis/save")
    suspend fun saveSubject(@Body body: HmCSubjectVo): TinyApiResponse<HmCSubjectVo>
}
