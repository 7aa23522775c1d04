/*
 * Declares the Retrofit endpoints for camera and device management, video-session login and
 * logout, and river-monitoring device association and point deletion. Retrofit builds the
 * implementation at runtime. The request helpers in this package get it through
 * RetrofitManager.getApiService and call these suspend functions from coroutines. Most calls
 * return a TinyApiResponse wrapper. The two login calls return a raw ResponseBody instead, so
 * their callers must read the body themselves.
 */
package com.belviro.collect_library.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.comm.entity.OfflineParams
import com.belviro.collect_library.comm.entity.UpdataPosPushVo
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CommonRequestService {

    @FormUrlEncoded
    @POST("monitorcenter/device/editCamera")
    suspend fun editCamera(@Field("kqLayer") kqLayer: String, @Field("name") name: String, @Field("deviceId") deviceId: String): TinyApiResponse<String>

    @GET("monitorcenter/device/cameraRedirect")
    suspend fun cameraRedirect(): TinyApiResponse<String>

    /**
     * The parameter named kqLayer is sent under the query key devId; when it is null, Retrofit
     * leaves that query parameter out.
     */
    @GET("monitorcenter/device/removeCameraById")
    suspend fun removeCamera( @Query("devId") kqLayer: String?): TinyApiResponse<String>

    @POST("monitorcenter/device/editCameraByParam")
    suspend fun editCameraByParam(@Body updataPosPushVo : UpdataPosPushVo): TinyApiResponse<String>

    @POST("monitorcenter/device_new/setDeviceSendState")
    suspend fun setDeviceSendState(@Body request: OfflineParams?): TinyApiResponse<String>

    /**
     * Returns the undecoded body rather than a TinyApiResponse, so the caller must read it and
     * close it.
     */
    @GET("monitorcenter/device/videoLogin")
    suspend fun videoLogin(@Query("userAccount") userAccount: String, @Query("phoneType") phoneType: String): ResponseBody

    /**
     * Although the parameter is named meariIds, its value is sent as the single query key meariId.
     */
    @GET("monitorcenter/device/androidVideoLoginsByMeariId")
    suspend fun videoLoginsByMeariId(@Query("meariId") meariIds: String, @Query("phoneType") phoneType: String): ResponseBody

    @GET("monitorcenter/device/videoLogout")
    suspend fun videoLogout(@Query("userAccount") userAccount: String, @Query("phoneType") phoneType: String): TinyApiResponse<Any>

    @GET("monitorcenter/device/videoLogoutsByMeariId")
    suspend fun videoLogoutsByMeariId(@Query("meariId") meariId: String, @Query("phoneType") phoneType: String): TinyApiResponse<Any>

    @GET("monitorcenter/device/isSellMeari")
    suspend fun checkSellMeari(
        @Query("meariId") meariId: String,
        @Query("deviceType") deviceType: Int,
    ): TinyApiResponse<Any>

    /**
     * loginUserName goes in an HTTP header, and the remaining values go as form fields in the
     * body.
     */
    @FormUrlEncoded
    @POST("hmcsRiverMonitor/deviceAssociate/associate")
    suspend fun rcAd(@Header("loginUserName")  loginUserName: String,
                     @Field("pointId")  pointId: String,
                     @Field("superType")  superType: String,
                     @Field("deviceType") deviceType: String,
                     @Field("deviceId") deviceId: String,
                     @Field("name") name: String,
                     @Field("icon") icon: String,
    ): TinyApiResponse<Any>


    @GET("hmcsRiverMonitor/riverPoint/delete")
    suspend fun deleteHdDetail(@Query("id") id: String): TinyApiResponse<Any>

}
