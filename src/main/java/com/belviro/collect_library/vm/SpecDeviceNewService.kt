/*
 * Declares the Retrofit endpoints for special-equipment inspection records, inspection type and
 * enterprise lookups, the equipment map, code scanning and enterprise detail. Methods annotated
 * with an empty @GET or @POST take their address through @Url at each call. tsMapClickData,
 * tsMapData, tsScanResult and getEnterPriseDetail instead carry a fixed relative path that is
 * resolved against the Retrofit base URL. Every method is a suspend function that returns a
 * TinyApiResponse around its payload. In this package, tsMapDataRequest and tsScanResultRequest
 * obtain an implementation from RetrofitManager.getApiService and unwrap the payload with data(),
 * and the post helpers publish results or ApiExceptions to LiveData.
 */
package com.belviro.collect_library.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.comm.entity.HmCSubjectVo
import com.belviro.collect_library.comm.entity.InspectLogVo
import com.belviro.collect_library.comm.entity.InspectVo
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.comm.entity.TsEnterpriseNameVo
import com.belviro.collect_library.comm.entity.TsMapVo
import com.belviro.collect_library.comm.entity.TsTypeVo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface SpecDeviceNewService {
    /**
     * 特种设备检查记录
     */
    @GET("")
    suspend fun inspectLog(@Url url: String, @Query("equipmentId") equipmentId: String): TinyApiResponse<MutableList<InspectLogVo>>

    /**
     * 更新检验(录)
     */
    @POST("")
    suspend fun inspectModify(@Url url: String, @Body body: InspectVo): TinyApiResponse<String>

    /**
     * 新增检验(录)
     */
    @POST("")
    suspend fun inspectAdd(@Url url: String, @Body body: InspectVo): TinyApiResponse<String>

    /**
     * 查询检验（报告）信息
     */
    @GET("")
    suspend fun inspectDetail(@Url url: String, @Query("inspectId") inspectId: Int): TinyApiResponse<InspectVo>

    /**
     * 查询最后一条检验信息
     */
    @GET("")
    suspend fun lastInspect(@Url url: String, @Query("equipmentId") equipmentId: Int): TinyApiResponse<InspectVo>

    /**
     * 查询检验类型
     */
    @GET("")
    suspend fun listDict(@Url url: String, @Query("parentType") parentType: Int?): TinyApiResponse<MutableList<TsTypeVo>>

    /**
     * 查询特种设备单位名
     */
    @GET("")
    suspend fun searchNameEnterprise(@Url url: String, @Query("orgName") orgName: String): TinyApiResponse<MutableList<TsEnterpriseNameVo>>

    /**
     * 获取垂直分析一条检验记录
     */
    @GET("")
    suspend fun inspectLogAnalysis(@Url url: String, @Query("analysisId") analysisId: String): TinyApiResponse<MutableList<InspectLogVo>>

    /*--------以下特种设备地图---------*/

    /**
     * 地图模式点击区域缩放到下一级别聚合站点
     */
    @GET("special-equipment/v1/listClickMapAggreEquipment")
    suspend fun tsMapClickData(
        @Query("areaLayer") areaLayer: String,
        @Query("useOrgName") useOrgName: String,
        @Query("equipmentStatusList") equipmentStatusList: String,
        @Query("equipmentCategoryList") equipmentCategoryList: String,
        @Query("currentAddrKqlayer") currentAddrKqlayer: String,
        @Query("centerLatitude") centerLatitude: Double,
        @Query("centerLongitude") centerLongitude: Double,
        @Query("centerDistance") centerDistance: Double,
        @Query("currentAddrLevel") currentAddrLevel: Int?,
        @Query("overdueIndexs") overdueIndexs: String,
        @Query("safetyLevelList") safetyLevelList: String
    ): TinyApiResponse<TsMapVo>

    /**
     * 地图模式当前地图区域下聚合站点
     */
    @GET("special-equipment/v1/listMapAggreEquipment")
    suspend fun tsMapData(
        @Query("areaLayer") areaLayer: String,
        @Query("useOrgName") useOrgName: String,
        @Query("equipmentStatusList") equipmentStatusList: String,
        @Query("equipmentCategoryList") equipmentCategoryList: String,
        @Query("currentAddrKqlayer") currentAddrKqlayer: String,
        @Query("centerLatitude") centerLatitude: Double,
        @Query("centerLongitude") centerLongitude: Double,
        @Query("centerDistance") centerDistance: Double,
        @Query("currentAddrLevel") currentAddrLevel: Int?,
        @Query("overdueIndexs") overdueIndexs: String,
        @Query("safetyLevelList") safetyLevelList: String
    ): TinyApiResponse<TsMapVo>

    /**
     * 地图模式可视列表特种设备数据
     */
    @GET("")
    suspend fun tsListData(
        @Url url: String,
        @Query("meLongitude") meLongitude: Double,
        @Query("meLatitude") meLatitude: Double,
        @Query("currentAreaPath") currentAreaPath: String,
        @Query("equipmentId") equipmentId: String,
        @Query("equipmentCategoryList") equipmentCategoryList: String,
        @Query("equipmentStatusList") equipmentStatusList: String,
        @Query("useOrgName") useOrgName: String,
        @Query("useAddrKqlayer") useAddrKqlayer: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("overdueIndexs") overdueIndexs: String,
        @Query("safetyLevelList") safetyLevelList: String
    ): TinyApiResponse<TsMapVo>

    /**
     * 地图扫描后查询详情
     */
    @GET("special-equipment/getCodeInformation")
    suspend fun tsScanResult(@Query("url") url: String,
                             @Query("areaLayer") areaLayer: String?
    ): TinyApiResponse<SpecialTypeVo>


    /**
     * 获取企业信息
     */
    @GET("hmcsEnterprise/v2/enterpriseAnalysis/detail")
    suspend fun getEnterPriseDetail(@Query("id") id: String): TinyApiResponse<HmCSubjectVo>
}
