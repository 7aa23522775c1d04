/*
 * Retrofit endpoint declarations for area lookup, connected-user lookup, site-info submission and
 * device message paging. Every method is a suspend function, so it must be called from a
 * coroutine. Each request carries a headName header, either area or admin.chci, fixed per
 * endpoint. Nullable query parameters such as searchStr, userName, schemeId and dataType are left
 * out of the URL when null. Only perfectData returns ApiResponse; the rest wrap their payload in
 * TinyApiResponse.
 */
package com.belviro.android.chci.openchci

import com.belviro.android.hmt.entity.DeviceVo
import com.belviro.android.hmt.entity.DeviceWarnTotalVo
import com.belviro.base_library.http.ApiResponse
import com.belviro.base_library.http.TinyApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Device message endpoints differ in paging names: getDeviceMsg uses currentPage, while the
 * msg_app endpoints use pageNum. The per-device variant requires a non-null deviceId and
 * deviceType.
 */
interface ChciService {

    /**
     * kqLayer goes out as a query parameter and comes back as a single AreaPathVo rather than a
     * list.
     */
    @GET("hmcscommonapp/kq/getKqByLayer")
    @Headers("headName:area")
    suspend fun getAreaPath(@Query("kqLayer") kqLayer: String): TinyApiResponse<AreaPathVo>

    /**
     * The lookup key is sent as the connectUser query value, and the result is one ConnectUserVo.
     */
    @GET("hmcsEnterprise/v2/enterprise/findByConnectUser")
    @Headers("headName:area")
    suspend fun getConnectUser(@Query("connectUser") connectUser: String): TinyApiResponse<ConnectUserVo>

    /**
     * FormUrlEncoded makes the four fields a form body instead of query parameters, which is why
     * they use Field rather than Query.
     */
    @FormUrlEncoded
    @Headers("headName:admin.chci")
    @POST("app/v2/addChciInfo.vhtm")
    suspend fun perfectData(
        @Field("siteName") siteName: String,
        @Field("gcloudEnterId") gcloudEnterId: String,
        @Field("arealayer") arealayer: String,
        @Field("coordinate") coordinate: String
    ): ApiResponse<Any>

    //获取设备消息
    @GET("monitorcenter/msg/getAllInfoByPage")
    @Headers("headName:area")
    suspend fun getDeviceMsg(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userName") userName: String?,
        @Query("schemeId") schemeId: String?
    ): TinyApiResponse<MutableList<DeviceVo>>

    //获取设备消息
    @GET("monitorcenter/msg_app/sortList")
    @Headers("headName:area")
    suspend fun getDeviceMsgNew(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchStr") searchStr: String?,
        @Query("userName") userName: String?,
        @Query("schemeId") schemeId: String?,
        @Query("dataType") dataType: Int?,
    ): TinyApiResponse<DeviceWarnTotalVo>


    //获取设备消息
    @GET("monitorcenter/msg_app/device")
    @Headers("headName:area")
    suspend fun getDeviceMsgByDeviceId(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("deviceId") deviceId: String,
        @Query("deviceType") deviceType: Int,
        @Query("searchStr") searchStr: String?,
        @Query("userName") userName: String?,
        @Query("schemeId") schemeId: String?,
        @Query("dataType") dataType: Int?,
    ): TinyApiResponse<DeviceWarnTotalVo>

}
