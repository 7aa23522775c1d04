/*
 * Declares the Retrofit endpoints used for outdoor ad and device collection: ad-space and
 * ad-content submission, device registration, streaming-node and live-URL lookup, device address
 * and on/off updates, LED channel queries and last-frame updates. Every method is a suspend
 * function, so it must be called from a coroutine, and each wraps its payload in TinyApiResponse.
 * Instances are obtained through RetrofitManager.getApiService, as UpdateLastFrameUrl does.
 */
package com.belviro.collect_library.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.comm.entity.AdSpaceParam
import com.belviro.collect_library.comm.entity.AdSpaceVo
import com.belviro.collect_library.comm.entity.AdTypeVo
import com.belviro.collect_library.comm.entity.AddDeviceGetUserNameBean
import com.belviro.collect_library.comm.entity.MeariInfoItem
import com.belviro.collect_library.comm.entity.NodeListDto
import com.belviro.collect_library.comm.entity.ProtocolVo
import com.belviro.collect_library.comm.entity.SMDeviceType
import com.belviro.collect_library.view.entity.AdDeviceAddedListBean
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AdOutdoorService {

    @POST
    suspend fun collectAdSpace(
        @Url url: String,
        @Body params: AdSpaceParam
    ): TinyApiResponse<AdSpaceVo>

    @GET("hmcsDevice/v3/deviceType/list")
    suspend fun deviceTypeList(): TinyApiResponse<List<SMDeviceType>>

    /**
     * Unlike deviceTypeList, this path starts with a slash, so Retrofit resolves it against the
     * host root and drops any path segment in the base URL.
     */
    @GET("/monitorcenter/device/gb/getGBCoding")
    suspend fun getGBCoding(@Query("kqLayer") kqLayer: String): TinyApiResponse<String>

    @GET("monitorcenter/device/createLiveUrl")
    suspend fun generateAddress(): TinyApiResponse<String>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null srsNodeId or kqLayer is
     * simply not sent.
     */
    @GET("/srs/service/node/createLiveUrl")
    suspend fun getCreateLiveUrl(
        @Query("srsNodeId") srsNodeId: Int?,
        @Query("protocol") protocol: Int,
        @Query("kqLayer") kqLayer: String?
    ): TinyApiResponse<ProtocolVo>


    @GET("/srs/service/node/allList")
    suspend fun getNodeList(
        @Query("userName") userName: String,
        @Query("type") type: String
    ): TinyApiResponse<NodeListDto>


    /**
     * The caller supplies the target URL, and the fields are sent form-encoded; a null photo is
     * left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST
    suspend fun updateDeviceAddress(@Url url: String,
    @Field("id")id: String,
    @Field("address")address: String,
    @Field("addressDetail")addressDetail: String,
    @Field("location")location: String,
    @Field("photo")photo: String?
    ):TinyApiResponse<Any>

    @FormUrlEncoded
    @POST("hmcsDevice/v3/device/updateOnOff")
    suspend fun updataOnOff(@Field("id") id: String, @Field("onOff") onOff: String): TinyApiResponse<String>

    /**
     * The empty path leaves the address entirely to url. Every field except url is nullable and
     * null ones are omitted, so callers send only what applies to the device being added.
     */
    @FormUrlEncoded
    @POST("")
    suspend fun deviceAdd(
        @Url url: String,
        @Field("kqLayer") kqLayer: String?,
        @Field("name") name: String?,
        @Field("liveUrl") liveUrl: String?,
        @Field("relationId") relationId: String?,
        @Field("collectType") collectType: String?,
        @Field("relationUserName") relationUserName: String?,
        @Field("cameraType") cameraType: Int?,
        @Field("faceUuid") faceUuid: String?,
        @Field("gbCoding") gbCoding: String?,
        @Field("deviceNumber") deviceNumber: String?,
        @Field("schemeId") schemeId: String?,
        @Field("schemeName") schemeName: String?,
        @Field("bindingModule") bindingModule: Int?,
        @Field("meariId") meariId: String?,
        @Field("protocol") protocol: Int?,
        @Field("playUrl") playUrl: String?,
        @Field("collectionId") collectionId: String?,
        @Field("analyseId") analyseId: String?,
        @Field("advertisingId") advertisingId: String?,
        @Field("serviceAddress") serviceAddress: String?,
        @Field("exteriorId") exteriorId: String?,
        @Field("addType") addType: Int?,
        @Field("addUserName") addUserName: String?,
        @Field("meariInfo") meariInfo: String?,
        @Field("serialNo") serialNo: String?,
        @Field("collectionPointId") collectionPointId: String?
    ): TinyApiResponse<String>

    @GET("hmcsAd/v2/adMediumType/list")
    suspend fun getAdTypeNew(@Query("areaLayer") areaLayer: String): TinyApiResponse<List<AdTypeVo>>

    @GET("hmcsSecurity/areaMeariDeviceBindUser/getUserNameByAreaLayer")
    suspend fun getUserNameByAreaLayer(@Query("areaLayer") areaLayer: String): TinyApiResponse<AddDeviceGetUserNameBean>

    @GET("hmcsIimsAd/api/ad/getAdOutdoorTypeList")
    suspend fun getData(): TinyApiResponse<List<AdTypeVo>>

    /**
     * Everything goes in the query string of a GET, including the whole jsonString, which Retrofit
     * URL-encodes. Null areaLayer, normal or unNormalReason values are dropped.
     */
    @GET("hmcsAd/v2/ad/saveOurDoorUpdateAd")
    suspend fun collectAdContents(
        @Query("jsonString") jsonString: String,
        @Query("userName") userName: String,
        @Query("areaLayer") areaLayer: String?,
        @Query("type") type: Int,
        @Query("mtPid") mtPid: Int,
        @Query("normal") normal: Int?,
        @Query("unNormalReason") unNormalReason: String?
    ): TinyApiResponse<Any>

    /**
     * Annotation order does not matter to Retrofit. Unlike deviceAdd, all four fields are non-null
     * and are always sent.
     */
    @POST("monitorcenter/device/addCollector")
    @FormUrlEncoded
    suspend fun deviceAddCollector(
        @Field("kqLayer") kqLayer: String,
        @Field("liveUrl") liveUrl: String,
        @Field("relationId") relationId: String,
        @Field("collectType") collectType: String
    ): TinyApiResponse<String>

    @GET("/srs/public/obtain/default/protocol")
    suspend fun getGbRtAddress(
        @Query("protocol") protocol: Int,
        @Query("kqLayer") kqLayer: String
    ): TinyApiResponse<ProtocolVo>


    /**
     * The Boolean payload is the server's answer for the given advertising id.
     */
    @GET("videoUI/ledChannel/isBrandingOtherDevice")
    suspend fun isBrandingOtherDevice(@Query("advId") advId: String): TinyApiResponse<Boolean>
    @GET("videoUI/ledChannel/isBrandingOtherDevice")
    suspend fun myPrivateFiles(@Query("advId") advId: String): TinyApiResponse<Boolean>

    @GET("videoUI/ledChannel/listByAdvId")
    suspend fun getLedChannelListByAdvId(@Query("advId") advId: String): TinyApiResponse<List<AdDeviceAddedListBean>>


    /**
     * The whole list is sent as one request body, so every item is updated in a single call.
     */
    @POST("monitorcenter/device/batchUpdateMeariInfo")
    suspend fun batchUpdateMeariInfo(@Body meariInfoList: List<MeariInfoItem>): TinyApiResponse<Any>

    /**
     * The Kotlin parameter names differ from the wire names: deviceId is sent as id and url as
     * lastFrameUrl.
     */
    @FormUrlEncoded
    @POST("monitorcenter/device/updateLastFrameUrl")
    suspend fun updateLastFrameUrl(
        @Field("id") deviceId: String,
        @Field("lastFrameUrl") url: String
    ): TinyApiResponse<Any>
}
