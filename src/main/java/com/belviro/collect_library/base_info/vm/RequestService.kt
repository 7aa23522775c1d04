/*
 * Declares the Retrofit endpoints for enterprise checks, employee records, platform and site code
 * lists, OCR, domain lookup and file uploads. Each method is a suspend function that returns the
 * server's TinyApiResponse wrapper, so callers run it inside a coroutine and read the payload from
 * it, as the request helpers in this package do with data(). Retrofit builds the implementation,
 * and the base URL comes from the manager that creates it: the upload helper uses
 * RetrofitBfManager, while the vaccination helper uses RetrofitManager. Query, form-field, body
 * and multipart parameters map directly onto the annotated names.
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.base_info.entity.ApkBean
import com.belviro.collect_library.base_info.entity.EnterpriseUseVo
import com.belviro.collect_library.base_info.entity.OrcBean
import com.belviro.collect_library.base_info.entity.PlatformCodeBean
import com.belviro.collect_library.base_info.entity.PlatformTypeListBean
import com.belviro.collect_library.base_info.entity.ReportResBean
import com.belviro.collect_library.base_info.entity.ShowDataListBean
import com.belviro.collect_library.base_info.entity.SpNetWorkListBeans
import com.belviro.collect_library.base_info.entity.SubjectBean
import com.belviro.collect_library.base_info.entity.TradingCertificateBean
import com.belviro.collect_library.comm.entity.DomainVo
import com.belviro.collect_library.comm.entity.EmployeeInfoListBean
import com.belviro.collect_library.comm.entity.EmployeeInfoParams
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.oa.entity.HmcUpFileVo
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface RequestService {
    @GET("/hmcsEnterprise/v2/enterpriseAnalysis/isEnterpriseUser")
    suspend fun checkEnterpriseUse(
        @Query("areaLayer") areaLayer: String, @Query("userName") username: String?
    ):
            TinyApiResponse<EnterpriseUseVo>

    /**
     * The report bean is sent as the request body through whatever converter the Retrofit instance
     * was built with, and the reply carries a string payload.
     */
    @POST("hmcsEnterprise/v2/enterprise/addBasicInfo")
    suspend fun addBasicInfo(
        @Body basicsInfoReqBean: ReportResBean?
    ): TinyApiResponse<String>

    /**
     * 人员-列表
     */
    @GET("hmcsStore/employeeInfo/appPage")
    suspend fun employeeInfoPage(
        @Query("appProfessionName") appProfessionName: String?,
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int,
        @Query("storeId") storeId: String?,
        @Query("isOfficial") isOfficial: Int
    ): TinyApiResponse<EmployeeInfoListBean>

    /**
     * 编辑
     */
    @POST("hmcsStore/employeeInfo/edit")
    suspend fun editEmployeeInfo(
        @Body editEmployeeInfo: EmployeeInfoParams
    ): TinyApiResponse<Any>

    /**
     * 人员-新增
     */
    @POST("hmcsStore/employeeInfo/saveGeneral")
    suspend fun saveGeneral(
        @Body saveGeneral: EmployeeInfoParams
    ): TinyApiResponse<Any>

    /**
     * 人员-保存（地址由调用方给出）
     */
    @POST("")
    suspend fun saveEmployeeInfo(
        @Url url: String,
        @Body employeeInfoParams: EmployeeInfoParams
    ): TinyApiResponse<Any>

    /**
     * 人员-删除人员信息
     */
    @FormUrlEncoded
    @POST("hmcsStore/employeeInfo/delete")
    suspend fun employeeInfoDelete(
        @Field("id") id: String
    ): TinyApiResponse<Any>

    /**
     * 获取人员详情
     */
    @GET("hmcsStore/employeeInfo/detail")
    suspend fun employeeInfoDetail(
        @Query("id") id: String
    ): TinyApiResponse<EmployeeInfoParams>

    /*疫苗接种次数*/
    @GET("hmcsStore/employeeInfo/VaccinateTimesList")
    suspend fun vaccinateTimesList(): TinyApiResponse<List<PlatformCodeBean>>

    /*入职前资质类型*/
    @GET("hmcsStore/employeeInfo/professionList")
    suspend fun professionList(@Query("isc")isc:Int): TinyApiResponse<List<PlatformCodeBean>>

    /*平台类型*/
    @GET("hmcsEnterprise/v3/network/common/platformTypeList")
    suspend fun platformTypeList(): TinyApiResponse<List<PlatformTypeListBean>>

    /*平台编码*/
    @GET("")
    suspend fun getPlatformCode(@Url url: String): TinyApiResponse<List<PlatformCodeBean>>

    /*检查经营资质描述*/
    @GET("hmcsEnterprise/v2/enterprise/tradingCertificate")
    suspend fun tradingCertificate(@Query("imgUrl") imgUrl: String): TinyApiResponse<TradingCertificateBean>

    /*检查分公司*/
    @POST("hmcsEnterprise/v2/enterpriseAnalysis/findByConnectUse")
    @FormUrlEncoded
    suspend fun listByConnectUser(@Field("connectUser") connectUser: String): TinyApiResponse<SubjectBean>

    /*申请检查*/
    @POST("hmcsEnterprise/v2/enterpriseAnalysis/add")
    @FormUrlEncoded
    suspend fun uploadReport(@Field("loginUserName") loginUserName: String): TinyApiResponse<Any>

    /*城网平台保存列表-可分页查询*/
    @GET("hmcsEnterprise/v3/intersurveillance/page")
    suspend fun intersurveillance(
        @Query("areaLayer") areaLayer: String,
        @Query("userName") userName: String?,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Query("enterType") enterType: Int?
    ): TinyApiResponse<SpNetWorkListBeans>

    /*编辑城网平台保存列表*/
    @POST("hmcsEnterprise/v3/intersurveillance/update")
    suspend fun intersurveillanceUpdate(
        @Body showDataListBean: ShowDataListBean
    ): TinyApiResponse<Any>

    /*城网平台版本*/
    @GET("hmcsEnterprise/v3/network/common/siteTypeList")
    suspend fun siteTypeList(@Query("type") type: Int): TinyApiResponse<List<PlatformTypeListBean>>

    /*获取域名*/
    @GET("hmcsSecurity/v3/app/selectByAreaLayer")
    @Headers("noSsoid:no")
    suspend fun getHomeDomain(
        @Query("appId") appId: String,
        @Query("areaLayer") areaLayer: String,
    ): TinyApiResponse<DomainVo>

    /*base-ocr*/
    @POST("hmcs-ai/v1/base-ocr")
    @FormUrlEncoded
    @Headers("headName:open_chci")
    suspend fun getOcrBaseOcr(@Field("imageUrl") imageUrl: String): TinyApiResponse<List<OrcBean>>

    /*文件上传v2*/
    @Multipart
    @POST("")
    suspend fun upFile(
        @Url path: String,
        @Part file: List<MultipartBody.Part>?,
    ): TinyApiResponse<HmcUpFileVo>


    /**
     * Fetches a store record from a path supplied entirely by the caller. Because no other
     * parameter is passed, any identifier must already be part of that path.
     */
    @GET("")
    suspend fun getByEnterpriseIdStoreDetail(@Url path: String)
            : TinyApiResponse<HmCCollectFoodDrugsStore>

    /*apk上传*/
    @Multipart
    @POST("")
    suspend fun upApkFileHmfs(
        @Url path: String,
        @Part file: List<MultipartBody.Part>
    ): TinyApiResponse<ApkBean>

}
