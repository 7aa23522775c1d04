/*
 * Declares the Retrofit endpoints for point labels, camera lookup and capture, warning images,
 * product categories, infrared remote control and stream publishing. Each method is a suspend
 * function, so it must be called from a coroutine. Most methods return a TinyApiResponse or
 * ApiResponse wrapper. publish, play and unPublis instead take a full @Url per call and return the
 * raw ResponseBody for the caller to parse. Some category methods add a static headName:mall
 * header.
 */
package com.belviro.collect_library.vm

import com.belviro.base_library.http.ApiResponse
import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.comm.entity.CameraUrlDto
import com.belviro.collect_library.comm.entity.ClueDeviceVo
import com.belviro.collect_library.comm.entity.HmCIndustryChildBean
import com.belviro.collect_library.comm.entity.HmCStoreTagAllVo
import com.belviro.collect_library.comm.entity.HmCTmVo
import com.belviro.collect_library.comm.entity.NewCameraUrlDto
import com.belviro.collect_library.storemonitor.CameraErrorDto
import com.belviro.collect_library.storemonitor.CameraRecordListDto
import com.belviro.collect_library.storemonitor.ControlKeyListDto
import com.belviro.collect_library.storemonitor.ControlVo
import com.belviro.collect_library.storemonitor.webrtc.SrsRequestBean
import com.belviro.collect_library.storemonitor.webrtc.SrsUnpublishBean
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit resolves a path with a leading "/" against the host root, and a path without one
 * against the base URL's path. Both forms appear here, for example listLabel versus
 * earlyWarningImage, so changing the base URL affects them differently. getCameraById and
 * getNewCameraById call the same path but decode the body into different DTOs.
 */
interface StoreTagService {
    /**
     * 获取点位标签
     */
    @GET("fooddrug/app_label/listLabel")
    suspend fun listLabel(@Query("areaLayer") areaLayer: String): TinyApiResponse<List<HmCStoreTagAllVo>>

    /**
     * 设备预警截图
     */
    @GET("/fooddrug/app_early_warning/earlyWarningImage")
    suspend fun earlyWarningImage(
        @Query("equipmentId") equipmentId: String,
        @Query("serialNo") serialNo: String
    ): TinyApiResponse<CameraErrorDto?>

    /**
     * 摄像头截图
     */
    @GET("/monitorcenter/device/capture")
    suspend fun getCameraCaptureUrl(@Query("liveUrl") liveUrl: String?, @Query("kqLayer") kqLayer: String?): TinyApiResponse<String?>

    /**
     * Takes the same three query parameters as getCameraByCollector below and returns the same
     * CameraUrlDto type; only the server path differs.
     */
    @GET("/monitorcenter/device/getCamera")
    suspend fun getCameraUrl(
        @Query("relationId") relationId: String,
        @Query("collectType") collectType: String,
        @Query("kqLayer") kqLayer: String,
    ): TinyApiResponse<CameraUrlDto?>

    /**
     * Differs from getCameraUrl only in the /getCollector path, so callers pick the lookup by
     * endpoint rather than by parameters.
     */
    @GET("/monitorcenter/device/getCollector")
    suspend fun getCameraByCollector(
        @Query("relationId") relationId: String,
        @Query("collectType") collectType: String,
        @Query("kqLayer") kqLayer: String,
    ): TinyApiResponse<CameraUrlDto?>

    /**
     * 获取分类列表
     */
    @Headers("headName:mall")
    @POST("/productCategory/listCategory")
    suspend fun getChildIndustry(@Query("cateLayer") areaLayer: String): ApiResponse<List<HmCIndustryChildBean>?>

    /**
     * 获取分类列表
     */
    @Headers("headName:mall")
    @POST("productCategory/listFirstCategory")
    suspend fun getIndustry(): ApiResponse<List<HmCIndustryChildBean>?>


    /**
     * 更新摄像机拉流状态
     */
    @FormUrlEncoded
    @POST("/monitorcenter/face/updateDeviceRtmp")
    suspend fun updateDeviceRtmp(@Field("id") id: String, @Field("type") type: String): TinyApiResponse<Any?>


    /**
     * 根据线索id获取点位信息
     */
    @GET("videoUI/ledChannel/getDeviceInfoByAdvId")
    suspend fun getClueDevice(@Query("advId") advId: String?): TinyApiResponse<ClueDeviceVo?>


    /**
     * 获取设备信息
     */
    @GET("/monitorcenter/device/getCameraById")
    suspend fun getCameraById(@Query("id") deviceId: String): TinyApiResponse<CameraUrlDto?>

    /**
     * 获取设备信息
     */
    @GET("/monitorcenter/device/getCameraById")
    suspend fun getNewCameraById(@Query("id") deviceId: String): TinyApiResponse<NewCameraUrlDto>

    /**
     * 更新点位截图权限
     */
    @FormUrlEncoded
    @POST("monitorcenter/device/updateShotOnOff")
    suspend fun updateShotOnOff(
        @Field("id") id: String,
        @Field("type") type: String
    ): TinyApiResponse<String?>


    /**
     * 获取摄像机预警信息
     */
    @FormUrlEncoded
    @POST("monitorcenter/msg/getCameraMsgNumberByDeviceIds")
    suspend fun getTmNum(@Field("deviceIds") deviceIds: String): TinyApiResponse<HmCTmVo>


    /**
     * 获取摄像机录像列表
     */
    @GET("/monitorcenter/device/getDateRecorders")
    suspend fun getDateRecorders(@Query("devId") devId: String): TinyApiResponse<List<CameraRecordListDto>?>

    /**
     * 删除设备
     */
    @GET("monitorcenter/device/removeCameraById")
    suspend fun deleteDevice(@Query("devId") devId: String): TinyApiResponse<String?>

    /**
     * 获取类目
     */
    @GET("hmcsCommon/v2/category/getCategory")
    suspend fun getCategory(
        @Query("layer") layer: String,
    ): TinyApiResponse<HmCIndustryChildBean>

    /**
     * 获取类目
     */
    @GET("/hmcsCommon/v2/category/listChildren")
    suspend fun getIndustryNew(
        @Query("layer") areaLayer: String?,
    ): TinyApiResponse<List<HmCIndustryChildBean>?>


    /**
     * 红外关联
     */
    @GET("monitorcenter/device_remote/add")
    suspend fun deviceRemote(
        @Query("deviceId") deviceId: String?,
        @Query("remoteControlId") remoteControlId: String?
    ): TinyApiResponse<String?>

    /**
     * 红外取消关联
     */
    @GET("monitorcenter/device_remote/delete")
    suspend fun deviceRemoteDelete(
        @Query("deviceId") deviceId: String?,
    ): TinyApiResponse<String?>


    /**
     * 获取控制设备列表
     */
    @GET("hmcsDevice/v3/infrared/remoteControlTVList")
    suspend fun remoteControlTVList(@Query("schemeId") schemeId: String?): TinyApiResponse<List<ControlVo>>

    /**
     * 获取遥控器各个按钮项数据
     */
    @GET("hmcsDevice/v3/infrared/keyList")
    suspend fun keyList(@Query("controlId") controlId: String?
                        ,@Query("searchType") searchType: Int?
    ): TinyApiResponse<List<ControlKeyListDto>>

    @FormUrlEncoded
    /**
     * 执行遥控器按键
     */
    @POST("hmcsDevice/v3/infrared/keyWork")
    suspend fun keyWork(@Field("keyId") keyId: String): TinyApiResponse<Boolean>


    /**
     * 发布摄像机
     */
    @POST
    suspend fun publish(@Url url: String, @Body body: SrsRequestBean): ResponseBody

    /**
     * 下载摄像机
     */
    @POST
    suspend fun play(@Url url: String, @Body body: SrsRequestBean): ResponseBody


    /**
     * 取消发布摄像机
     */
    @POST
    suspend fun unPublis(@Url url: String, @Body body: SrsUnpublishBean): ResponseBody

    /**
     * The relative path resolves under the base URL, like getIndustry, and it sends the same
     * static mall header. The order of the annotations does not matter.
     */
    @GET("v3/productCategory/search")
    @Headers("headName:mall")
    suspend fun searchIndustry(@Query("key") key: String): ApiResponse<List<HmCIndustryChildBean>?>

}
