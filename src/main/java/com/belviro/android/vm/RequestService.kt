/*
 * Declares the app's HTTP calls as a Retrofit service: an implementation built by Retrofit turns
 * each suspend method into one request, and the path, method, headers and parameters of that
 * request come only from the annotations and arguments shown here. Most methods send a fixed
 * headName header whose value groups them by backend, such as area, SSO, hmt or OPEN; a few send
 * no headName or a different header. Calls must run inside a coroutine. A non-2xx status is thrown
 * as an HttpException unless the method returns Response, and a null @Query or @Field argument is
 * left out of the request. Methods that take @Url send to the URL the caller passes rather than to
 * a fixed path, and the interface holds no state, so calls can be made in any order.
 */
package com.belviro.android.vm

import com.belviro.android.bigbusinesscircle.vo.AnnualFeeVo
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo
import com.belviro.android.circle.network.entity.JgAuthenticationParameter
import com.belviro.android.circle.network.entity.NumberTestParameter
import com.belviro.android.circle.network.entity.RsaFrParameter
import com.belviro.android.common.entity.AdStatusVo
import com.belviro.android.common.entity.ArHistoryVo
import com.belviro.android.common.entity.AssociatedDeviceListVo
import com.belviro.android.common.entity.CardLabelVo
import com.belviro.android.common.entity.CardPicNumVo
import com.belviro.android.common.entity.CardStyleVo
import com.belviro.android.common.entity.ClochRecordHistoryBean
import com.belviro.android.common.entity.ClockRecordBean
import com.belviro.android.common.entity.DeviceIconBean
import com.belviro.android.common.entity.DeviceOperationVo
import com.belviro.android.common.entity.DeviceSelectVo
import com.belviro.android.common.entity.DeviceStoreAuthVo
import com.belviro.android.common.entity.EehListVo
import com.belviro.android.common.entity.EwMpVo
import com.belviro.android.common.entity.ExamineVo
import com.belviro.android.common.entity.GetAllBrandListBean
import com.belviro.android.common.entity.GetKqByDomainBean
import com.belviro.android.common.entity.GetLiveData
import com.belviro.android.common.entity.HdTerminalVo
import com.belviro.android.common.entity.ListCommonBean
import com.belviro.android.common.entity.ListFlow12HLogBean
import com.belviro.android.common.entity.PbaPvo
import com.belviro.android.common.entity.PbaVo
import com.belviro.android.common.entity.PortalSearchListBean
import com.belviro.android.common.entity.PpListVo
import com.belviro.android.common.entity.RegegistLoginEntity
import com.belviro.android.common.entity.RmIeVo
import com.belviro.android.common.entity.RmMapPVo
import com.belviro.android.common.entity.StarCountVo
import com.belviro.android.common.entity.SuperviseInfoGetListBean
import com.belviro.android.common.entity.TopInfoList
import com.belviro.android.common.entity.UpFileVo
import com.belviro.android.common.entity.UserHabitsPointDto
import com.belviro.android.common.entity.ValueRankingListBean
import com.belviro.android.common.entity.VillageInfoGetListBean
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.SMGatewayDto
import com.belviro.android.data.SMRecordsDto
import com.belviro.android.data.storemonitor.AirTemplateDto
import com.belviro.android.data.storemonitor.CountryRightVo
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.CustomSceneVo
import com.belviro.android.data.storemonitor.Device2PosVo
import com.belviro.android.data.storemonitor.DoorLockDto
import com.belviro.android.data.storemonitor.DoorUserDto
import com.belviro.android.data.storemonitor.LockRecordDto
import com.belviro.android.data.storemonitor.ModuleChangePopBean
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.data.storemonitor.PosWrapVo
import com.belviro.android.data.storemonitor.ProSceneVo
import com.belviro.android.data.storemonitor.ProSelectedDeviceDto
import com.belviro.android.data.storemonitor.RCUControlId
import com.belviro.android.data.storemonitor.RCUKeyListDto
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.data.storemonitor.RCUStudyDto
import com.belviro.android.data.storemonitor.SceneSwitchVo
import com.belviro.android.data.storemonitor.SetUpRecommendSceneParam
import com.belviro.android.data.storemonitor.SharePeopleDto
import com.belviro.android.hmt.entity.AreaServerVo
import com.belviro.android.hmt.entity.CardAnchorItemData
import com.belviro.android.hmt.entity.CardLabel
import com.belviro.android.hmt.entity.CardStaticsCollectionBean
import com.belviro.android.hmt.entity.FrVo
import com.belviro.android.hmt.entity.GetPayInfoDto
import com.belviro.android.hmt.entity.GradeLabelSearchBean
import com.belviro.android.hmt.entity.IDImageCompareVo
import com.belviro.android.hmt.entity.IndexConnectionsEntity
import com.belviro.android.hmt.entity.PhoneBookUserVo
import com.belviro.android.hmt.entity.QuickRegistIDVo
import com.belviro.android.hmt.entity.RpInfoVo
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.entity.ServicePeoplesDto
import com.belviro.android.hmt.entity.SessIonGetMyDto
import com.belviro.android.hmt.entity.StartChatDto
import com.belviro.android.hmt.entity.WorkNoticeDetail
import com.belviro.android.hmt.live.bean.AgendaDto
import com.belviro.android.hmt.live.bean.AgendaListDto
import com.belviro.android.hmt.live.bean.CancelConnectResultDto
import com.belviro.android.hmt.live.bean.ChangeReturnDto
import com.belviro.android.hmt.live.bean.ClientSendDto
import com.belviro.android.hmt.live.bean.ConfirmDto
import com.belviro.android.hmt.live.bean.ConnectDto
import com.belviro.android.hmt.live.bean.JudgeDto
import com.belviro.android.hmt.live.bean.LiveChangeConfirmDto
import com.belviro.android.hmt.live.bean.LiveChangeDto
import com.belviro.android.hmt.live.bean.LiveChangeResultDto
import com.belviro.android.hmt.live.bean.LiveConfirmPushDto
import com.belviro.android.hmt.live.bean.LiveConnectDto
import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.android.hmt.live.bean.LiveMessageRooDiscuss
import com.belviro.android.hmt.live.bean.LiveRoomFileListBean
import com.belviro.android.hmt.live.bean.LiveSimpleBean
import com.belviro.android.hmt.live.bean.LiveUploadFileIcon
import com.belviro.android.hmt.live.bean.MeetingMessageConferenceDiscuss
import com.belviro.android.hmt.live.bean.ShareDto
import com.belviro.android.hmt.live.bean.ShuTongConnectDto
import com.belviro.android.hmt.live.bean.SreenUrlDto
import com.belviro.android.hmt.live.bean.SrsRequestBean
import com.belviro.android.hmt.live.bean.UploadFileVo
import com.belviro.android.hmt.meeting.bean.ChangeBean
import com.belviro.android.hmt.meeting.bean.ConferenceBean
import com.belviro.android.hmt.meeting.bean.ConferenceChangeBean
import com.belviro.android.hmt.meeting.bean.ConferenceChangeReturnBean
import com.belviro.android.hmt.meeting.bean.ConferenceEntranceBean
import com.belviro.android.hmt.meeting.bean.ConfirmChangeBean
import com.belviro.android.hmt.meeting.bean.ConfirmChangeResulBean
import com.belviro.android.hmt.meeting.bean.MeetingDetailBean
import com.belviro.android.hmt.meeting.bean.MeetingUserListBean
import com.belviro.android.hmt.meeting.bean.MeetingViceBean
import com.belviro.android.mall.activity.WdVo
import com.belviro.android.mall.entity.WdGoodVo
import com.belviro.android.news.entity.AccurateDetailListVo
import com.belviro.android.news.entity.AccurateListVo
import com.belviro.android.news.entity.AdBannerVo
import com.belviro.android.news.entity.AddLabelQuery
import com.belviro.android.news.entity.AlarmWorkDispositionQuery
import com.belviro.android.news.entity.AppPermissionCountBean
import com.belviro.android.news.entity.AreaEntity
import com.belviro.android.news.entity.BigDataChartPassengerFlowBean
import com.belviro.android.news.entity.BigDetailConnections
import com.belviro.android.news.entity.BigFinancialBean
import com.belviro.android.news.entity.BigUserGenderChartBean
import com.belviro.android.news.entity.BiochemicalTestingBean
import com.belviro.android.news.entity.BusinessCardEntity
import com.belviro.android.news.entity.CardAddPicVo
import com.belviro.android.news.entity.CardSelfCardAccessListBean
import com.belviro.android.news.entity.CardSelfListBean
import com.belviro.android.news.entity.CardSelfListItem
import com.belviro.android.news.entity.CardStaticsCount
import com.belviro.android.news.entity.CardVisiteListBean
import com.belviro.android.news.entity.CdCreateOrder
import com.belviro.android.news.entity.ClaimCheckVo
import com.belviro.android.news.entity.ClaimVo
import com.belviro.android.news.entity.CollectListDto
import com.belviro.android.news.entity.CommunityAlarmListBean
import com.belviro.android.news.entity.CommunityByAreaLayerBean
import com.belviro.android.news.entity.CommunityScreensBean
import com.belviro.android.news.entity.CommunityStatVo
import com.belviro.android.news.entity.CommunityUserList
import com.belviro.android.news.entity.CommunityWorkList
import com.belviro.android.news.entity.CreateExamineProcessBean
import com.belviro.android.news.entity.DataAnalyseBean
import com.belviro.android.news.entity.DataCommodityBean
import com.belviro.android.news.entity.DataTrafficStatisticVo
import com.belviro.android.news.entity.DataTrafficVo
import com.belviro.android.news.entity.DetailPointBean
import com.belviro.android.news.entity.FlowSensorDto
import com.belviro.android.news.entity.GetUsersByDepartLayer
import com.belviro.android.news.entity.GreatHealList
import com.belviro.android.news.entity.GridRangeBean
import com.belviro.android.news.entity.LabelData
import com.belviro.android.news.entity.MallBean
import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.android.news.entity.MySSoidBean
import com.belviro.android.news.entity.PunchClockPt
import com.belviro.android.news.entity.RadarEarlyWarningDto
import com.belviro.android.news.entity.SaveCardCollectWrap
import com.belviro.android.news.entity.ServiceJobList
import com.belviro.android.news.entity.ShoppingDetail
import com.belviro.android.news.entity.StoreListVo
import com.belviro.android.news.entity.WLVo
import com.belviro.android.news.entity.WaterSensorDto
import com.belviro.android.news.entity.WeatherOrSoil12HLogDto
import com.belviro.android.news.entity.WeatherStationHistoryBean
import com.belviro.android.river_monitoring.param.AlarmWorkDTOListBean
import com.belviro.android.river_monitoring.param.ArParam
import com.belviro.android.river_monitoring.param.DrParam
import com.belviro.android.river_monitoring.param.EwParam
import com.belviro.android.river_monitoring.param.SeldaTorQueryBean
import com.belviro.android.seller.entity.FileBean
import com.belviro.android.storemonitor.bean.AddSeriousAlarmVo
import com.belviro.android.storemonitor.bean.AgendaDeviceDto
import com.belviro.android.storemonitor.bean.AssistanceListCountApp
import com.belviro.android.storemonitor.bean.AssistanceTaskListBean
import com.belviro.android.storemonitor.bean.ColorCommVo
import com.belviro.android.storemonitor.bean.DataByParamBean
import com.belviro.android.storemonitor.bean.Device2SellDto
import com.belviro.android.storemonitor.bean.GateWayVo
import com.belviro.android.storemonitor.bean.GetEnterpirseInfoVo
import com.belviro.android.storemonitor.bean.GetStoreInfoVo
import com.belviro.android.storemonitor.bean.HardwareRankParam
import com.belviro.android.storemonitor.bean.HelpCupboardMyAuthority
import com.belviro.android.storemonitor.bean.IOTListDto
import com.belviro.android.storemonitor.bean.IotRecordDaTaBean
import com.belviro.android.storemonitor.bean.ListSeriousAlarmVo
import com.belviro.android.storemonitor.bean.ListUnFinishCountAppBean
import com.belviro.android.storemonitor.bean.PMDeviceLogStatistics
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.ShareDeviceDto
import com.belviro.android.storemonitor.bean.SocketTimerDto
import com.belviro.android.storemonitor.bean.SpeachSkillTokenDto
import com.belviro.android.storemonitor.bean.SpeachTokenDto
import com.belviro.android.storemonitor.bean.StaffGroupDto
import com.belviro.android.storemonitor.bean.StoreWithDevicesDto
import com.belviro.android.storemonitor.bean.UnreadSeriousAlarmListVo
import com.belviro.android.storemonitor.bean.VbMusicVo
import com.belviro.android.storemonitor.bean.VoiceBoxInfoVo
import com.belviro.base_library.http.ApiResponse
import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.comm.entity.AssociatedDevicesVo
import com.belviro.collect_library.comm.entity.HmCRegionVo
import com.belviro.collect_library.comm.entity.SMDeviceType
import com.belviro.collect_library.comm.entity.TotalRecordBean
import com.belviro.kotlin.buscard.vo.BusCardVo

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Paths without a leading slash resolve under the base URL's own path, while paths that start with
 * a slash replace that path. With a base path of /api/, video/p2p/Live/change resolves to
 * /api/video/p2p/Live/change, but /testUserInfo.do resolves to /testUserInfo.do at the host root.
 * Keep the leading slashes as they are: adding or removing one moves the request.
 */
interface RequestService {
    @Headers("headName:SSO")
    @POST("/ai/idImageCompare.do")
    suspend fun AIIDImageCompare(@Body params: RsaFrParameter?): TinyApiResponse<IDImageCompareVo>

    /**
     * The path has an uppercase Live segment, while liveConnect uses a lowercase live. URL paths
     * are case-sensitive, so changing the case here targets a different URL.
     */
    @Headers("headName:area")
    @POST("video/p2p/Live/change")
    suspend fun LiveChange(@Body liveChangeConfirmDto: LiveChangeConfirmDto?): TinyApiResponse<LiveChangeResultDto>

    /**
     * The body is decoded straight into a nullable String rather than a response wrapper, so the
     * converter registered for String decides how the text is read.
     */
    @Headers("headName:SSO")
    @POST("/testUserInfo.do")
    suspend fun TestUserInfo(@Body params: NumberTestParameter?): String?

    @Headers("headName:area")
    @POST("")
    suspend fun abnormalReport(
        @Url url: String?, @Body mBody: ArParam?
    ): TinyApiResponse<Any>

    @Headers("headName:area")
    @POST("")
    suspend fun addClock(
        @Url url: String?, @Body mBody: PunchClockPt?
    ): TinyApiResponse<Any>

    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/schemeUser/addUser")
    suspend fun addCommonShare(
        @Field("schemeId") schemeId: String?,
        @Field("userName") userName: String?,
        @Field("nickname") nickname: String?,
        @Field("headpic") headpic: String?
    ): TinyApiResponse<List<IOTListDto>>

    /**
     * controlType is a non-null Int, so it is always sent; deviceId, iconId, positionId and name
     * drop out when null. Example: deviceId 5, iconId null, positionId 2, name null and
     * controlType 1 give the body deviceId=5&positionId=2&controlType=1.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/infrared/addControl")
    suspend fun addControl(
        @Field("deviceId") deviceId: Int?, @Field("iconId") iconId: Int?,
        @Field("positionId") positionId: Int?, @Field("name") name: String?, @Field("controlType") controlType: Int
    ): TinyApiResponse<RCUControlId>

    /**
     * Both values are plain strings, so colour goes out exactly as the caller formatted it;
     * nothing here converts or checks it.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/lamp/addCustomColour")
    suspend fun addCustomColour(
        @Field("deviceId") deviceId: String?,
        @Field("colour") colour: String?
    ): TinyApiResponse<String>

    /**
     * The path starts with a slash, so it resolves from the host root. The label is sent as one
     * form field, and deleteCustomLabels posts the same two fields.
     */
    @FormUrlEncoded
    @Headers("headName:i369")
    @POST("/lotteryJoin/addCustomLabels")
    suspend fun addCustomLabels(
        @Field("loginUserName") loginUserName: String?,
        @Field("label") label: String?
    ): TinyApiResponse<Any>

    /**
     * The caller's url picks the endpoint, and the whole CustomSceneDetailVo is serialised as the
     * body. A null body throws before sending.
     */
    @Headers("headName:area")
    @POST("")
    suspend fun addCustomScene(
        @Url url: String?,
        @Body requstBody: CustomSceneDetailVo?
    ): TinyApiResponse<String>

    /**
     * Issues a GET to device/checkAdd, so nothing is posted. deviceType is a required Int and is
     * always in the query; the four nullable values appear only when non-null. The reply is one
     * SMDeviceDto.
     */
    @GET("hmcsDevice/v3/device/checkAdd")
    @Headers("headName:area")
    suspend fun addDevice(
        @Query("deviceVersion") deviceVersion: Int?,
        @Query("addTime") addTime: String?,
        @Query("deviceType") deviceType: Int,
        @Query("gatewayId") gatewayId: String?,
        @Query("colourType") colourType: String?
    ): TinyApiResponse<SMDeviceDto>

    /**
     * deviceType is Int? here, so a null value leaves it out of the form. This differs from
     * addDevice, where deviceType is a required query value.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v1/duiVoiceBox/add")
    suspend fun addDuiVoiceBox(
        @Field("schemeId") schemeId: String?,
        @Field("serialNum") serialNum: String?,
        @Field("deviceType") deviceType: Int?,
        @Field("name") name: String?
    ): TinyApiResponse<String>

    /**
     * All four values are optional strings and are omitted when null. The payload is a String.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/gateway/add")
    suspend fun addGateWay(
        @Field("account") account: String?,
        @Field("snId") snId: String?,
        @Field("password") password: String?,
        @Field("schemeId") schemeId: String?
    ): TinyApiResponse<String>

    /**
     * Only the scheme name is sent. The payload is decoded as an Int.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/scheme/addScheme")
    suspend fun addScheme(@Field("name") name: String?): TinyApiResponse<Int>

    /**
     * Body-only POST on a fixed path; the AddSeriousAlarmVo is serialised whole and must not be
     * null.
     */
    @Headers("headName:area")
    @POST("hmcsDevice/v3/serious/addSeriousAlarm")
    suspend fun addSeriousAlarm(@Body addSeriousAlarmVo: AddSeriousAlarmVo?): TinyApiResponse<Any>

    /**
     * deviceSuperType is a required Int and is always sent. The reply is decoded as a list of
     * SharePeopleDto, the same type that delShare and listShare return.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/deviceShare/addShare")
    suspend fun addShare(
        @Field("deviceId") deviceId: String?,
        @Field("toUserName") toUserName: String?,
        @Field("toNickname") toNickname: String?,
        @Field("toHeadPic") toHeadPic: String?,
        @Field("deviceSuperType") deviceSuperType: Int
    ): TinyApiResponse<List<SharePeopleDto>>

    /**
     * A single form field, id; the payload is typed Any, so the call yields no typed result.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("fooddrug/app/addStoreViews")
    suspend fun addStoreViews(@Field("id") id: String?): TinyApiResponse<Any>

    /**
     * taskType, timeOne and timeTwo are free strings, so the caller alone fixes their format. Any
     * of the four values is dropped when null.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/device/addTimerTask")
    suspend fun addTimerTask(
        @Field("deviceId") deviceId: String?,
        @Field("taskType") taskType: String?,
        @Field("timeOne") timeOne: String?,
        @Field("timeTwo") timeTwo: String?
    ): TinyApiResponse<String>

    /**
     * sex is Int?, so null leaves it out of the form instead of sending a default value. The other
     * five values are strings passed through unchanged.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("monitorcenter/villager/add")
    suspend fun addVillager(
        @Field("userName") userName: String?,
        @Field("name") name: String?,
        @Field("sex") sex: Int?,
        @Field("idCard") idCard: String?,
        @Field("phone") phone: String?,
        @Field("pictureUrl") pictureUrl: String?
    ): TinyApiResponse<Any>

    /**
     * Body-only POST: an AgendaDto goes out and an AgendaListDto comes back.
     */
    @Headers("headName:area")
    @POST("video/agenda/list")
    suspend fun agendaList(
        @Body agendaDto: AgendaDto?
    ): TinyApiResponse<AgendaListDto>

    /**
     * Uses the hmt headName, which is shared by the customer_ai_session calls. channelSource is
     * omitted from the query when null, and the reply is a StartChatDto, the same type
     * changeManual returns.
     */
    @GET("customer_ai_session/start.do")
    @Headers("headName:hmt")
    suspend fun aiStart(
        @Query("channelSource") channelSource: String?
    ): TinyApiResponse<StartChatDto>

    /**
     * Sends one id form field; the payload is a String.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/gateway/allowDeviceConnect")
    suspend fun allowDeviceConnect(@Field("id") id: String?): TinyApiResponse<String>

    /**
     * controlId and positionId are strings here, while addControl sends them as Ints. iconId is
     * dropped when null.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/infrared/alterControl")
    suspend fun alterControl(
        @Field("controlId") controlId: String?,
        @Field("iconId") iconId: Int?,
        @Field("positionId") positionId: String?,
        @Field("name") name: String?
    ): TinyApiResponse<Any>

    /**
     * Sends keyId and name as form fields. The payload is a Boolean, like the other infrared key
     * calls.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/infrared/alterKeyName")
    suspend fun alterKeyName(
        @Field("keyId") keyId: String?, @Field("name") name: String?
    ): TinyApiResponse<Boolean>

    /**
     * List queries repeat the key once for each element and skip null elements. For example,
     * deviceType [1, null, 3] gives deviceTypeList=1&deviceTypeList=3; note that the Kotlin
     * parameter deviceType is sent under the key deviceTypeList. manyStatus works the same way,
     * and the scalar values drop out when null.
     */
    @GET("hmcsCommunity/alarm/appAlarmManageList")
    @Headers("headName:area")
    suspend fun appAlarmManageList(
        @Query("communityId") communityId: String?, @Query("deviceTypeList") deviceType: List<Int?>?,
        @Query("status") status: Int?, @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?, @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?, @Query("timeType") timeType: Int?,
        @Query("manyStatus") manyStatus: List<Int?>?
    ): TinyApiResponse<CommunityAlarmListBean>

    /**
     * Declares a nullable CustomApiResponse of String? instead of TinyApiResponse. operationEnd is
     * a string query value alongside id.
     */
    @GET("video/live/room/information/return/live")
    @Headers("headName:area")
    suspend fun appEndLive(
        @Query("id") id: String?, @Query("operationEnd") operationEnd: String?
    ): CustomApiResponse<String?>?

    @GET("customer_ai_session/audio_to_text.do")
    @Headers("headName:hmt")
    suspend fun audioToText(
        @Query("audioUrl") audioUrl: String?
    ): TinyApiResponse<String>

    /**
     * A GET: all four values travel in the query string. ifAuthorityCheck is a required Int, and
     * the reply is decoded as a CdCreateOrder.
     */
    @GET("/hmcsSelfCard/authorityCode/saveOrder")
    @Headers("headName:area")
    suspend fun authorityCodeSaveOrde(
        @Query("userName") userName: String?,
        @Query("codeName") codeName: String?,
        @Query("amount") amount: String?,
        @Query("ifAuthorityCheck") ifAuthorityCheck: Int
    ): TinyApiResponse<CdCreateOrder>

    /**
     * deviceId is a query value; one DoorLockDto comes back, the same type that unlock returns.
     */
    @GET("hmcsDevice/v3/door/bell")
    @Headers("headName:area")
    suspend fun bell(@Query("deviceId") deviceId: String?): TinyApiResponse<DoorLockDto>

    /**
     * Each id is sent as its own deviceIds parameter, so [a, b] becomes deviceIds=a&deviceIds=b
     * and null elements are skipped. A null list sends no deviceIds at all. The reply is a list of
     * DoorLockDto.
     */
    @GET("hmcsDevice/v3/door/bells")
    @Headers("headName:area")
    suspend fun bells(@Query("deviceIds") deviceIds: List<String?>?): TinyApiResponse<List<DoorLockDto>>

    /**
     * Root-relative path; the AddLabelQuery is the whole body and must not be null.
     */
    @Headers("headName:i369")
    @POST("/lotteryJoin/bindingLabelForUsers")
    suspend fun bindingLabelForUsers(@Body addLabelQuery: AddLabelQuery?): TinyApiResponse<Any>

    //生化检测
    @GET("hmcsDetection/biochemicalTesting/getList")
    @Headers("headName:area")
    suspend fun biochemicalTestingGetList(
        @Query("type") type: Int
    ): TinyApiResponse<List<GreatHealList>>

    /**
     * The BiochemicalTestingBean body must be non-null; the payload is typed Any.
     */
    @Headers("headName:area")
    @POST("hmcsDetection/biochemicalTesting/insert")
    suspend fun biochemicalTestingInsert(
        @Body mBody: BiochemicalTestingBean?
    ): TinyApiResponse<Any>

    /**
     * conferenceId is sent as a query value; the reply is a list of MeetingViceBean.
     */
    @GET("video/conference/device/branch/list")
    @Headers("headName:area")
    suspend fun branchList(@Query("conferenceId") conferenceId: String?): TinyApiResponse<List<MeetingViceBean>>

    /**
     * The body is a whole list of QuickAddInstructParam, serialised in the given order. Passing
     * null instead of a list throws before sending.
     */
    @Headers("headName:area")
    @POST("hmcsDevice/v3/bulletinBoard/add")
    suspend fun bulletinBoardAdd(@Body body: List<QuickAddInstructParam?>?): TinyApiResponse<Any>

    /**
     * Deletes by a single form id; the payload is a String.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/bulletinBoard/delete")
    suspend fun bulletinBoardDelete(@Field("id") id: String?): TinyApiResponse<String>

    /**
     * Returns the same QuickAddInstructParam element type that bulletinBoardAdd posts and
     * hardwareUseRecordList returns. searchContent drops out when null.
     */
    @GET("hmcsDevice/v3/bulletinBoard/list")
    @Headers("headName:area")
    suspend fun bulletinBoardList(
        @Query("schemeId") schemeId: String?,
        @Query("searchContent") searchContent: String?
    ): TinyApiResponse<List<QuickAddInstructParam>>

    /**
     * Mixes a schemeId query value with a list body; the RankInfo list is serialised in the order
     * the caller gives. A null list throws.
     */
    @Headers("headName:area")
    @POST("hmcsDevice/v3/bulletinBoard/rank")
    suspend fun bulletinBoardrank(
        @Query("schemeId") schemeId: String?,
        @Body rankParam: List<HardwareRankParam.RankInfo?>?
    ): TinyApiResponse<String>

    /**
     * associateId is the only form field; the payload is typed Any.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsRiverMonitor/deviceAssociate/cancelAssociate")
    suspend fun cancelAssDevice(@Field("associateId") associateId: String?): TinyApiResponse<Any>

    /**
     * Returns ApiResponse, not TinyApiResponse. selfCardId is a required Int, so 0 is sent as
     * selfCardId=0 rather than omitted.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsSelfCard/v1/removeCollectionBySelfCardId")
    suspend fun cancelCardCollect(@Field("selfCardId") selfCardId: Int): ApiResponse<String>

    /**
     * Identifies the entry by its collection id rather than by selfCardId; the id is a required
     * Int.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsSelfCard/v1/removeCollection")
    suspend fun cancelCardCollectFromList(@Field("id") id: Int): ApiResponse<String>

    /**
     * ids is one string field, so several ids must already be joined into one value by the caller.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsSelfCard/v1/removeCollections")
    suspend fun cancelCardCollectFromLists(@Field("ids") ids: String?): ApiResponse<String>

    /**
     * token is a query value; the reply is an ExamineVo, as with createExamine.
     */
    @GET("hmcsSelfCard/createExamine/cancel")
    @Headers("headName:area")
    suspend fun cancelExamine(@Query("token") token: String?): TinyApiResponse<ExamineVo>

    /**
     * The Kotlin parameter id is sent under the key selfCardId, the same key doLike and
     * getStarCount use.
     */
    @GET("hmcsSelfCard/like/cancelLike")
    @Headers("headName:area")
    suspend fun cancelLike(@Query("selfCardId") id: String?): TinyApiResponse<Boolean>

    /**
     * Sends schemeId and userName, the same pair that setManager posts.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/schemeUser/cancelManager")
    suspend fun cancelManager(
        @Field("schemeId") schemeId: String?,
        @Field("userName") userName: String?
    ): TinyApiResponse<Any>

    /**
     * A GET with one id query; the payload is typed Any.
     */
    @GET("hmcsSelfCard/v1/bindUnUserName")
    @Headers("headName:area")
    suspend fun cardBind(@Query("id") id: String?): TinyApiResponse<Any>

    /**
     * Takes no arguments. It returns ApiResponse of SaveCardCollectWrap, the same type saveCollect
     * returns.
     */
    @GET("hmcsSelfCard/v1/getDefault")
    @Headers("headName:area")
    suspend fun cardGetdefault(): ApiResponse<SaveCardCollectWrap>

    /**
     * Posts to the same grade_label_search path as cardLabelApiGradeLabelSearch but sends only
     * is_all, and decodes the reply into CardLabelVo instead of GradeLabelSearchBean.
     */
    @FormUrlEncoded
    @Headers("headName:OPEN")
    @POST("card_label_api/v1/grade_label_search")
    suspend fun cardLabel(@Field("is_all") is_all: String?): TinyApiResponse<List<CardLabelVo>>

    /**
     * The form keys are snake_case (label_code, label_name, is_all, recommended_category) although
     * the Kotlin parameters are camelCase; the annotation strings, not the parameter names, decide
     * the keys. Null values are left out.
     */
    @FormUrlEncoded
    @Headers("headName:OPEN")
    @POST("card_label_api/v1/grade_label_search")
    suspend fun cardLabelApiGradeLabelSearch(
        @Field("label_code") labelCode: String?,
        @Field("label_name") labelName: String?,
        @Field("is_all") isAll: String?,
        @Field("recommended_category") recommendedCategory: String?
    ): TinyApiResponse<List<GradeLabelSearchBean>>

    /**
     * Sends a single snake_case field, label_name, under the OPEN headName.
     */
    @FormUrlEncoded
    @Headers("headName:OPEN")
    @POST("card_label_api/v1/card_label_save")
    suspend fun cardLabelSave(@Field("label_name") labelName: String?): TinyApiResponse<Any>

    /**
     * Takes no arguments; the reply is a list of SelfCard.
     */
    @GET("hmcsSelfCard/v1/listUnBind")
    @Headers("headName:area")
    suspend fun cardUnBind(): TinyApiResponse<List<SelfCard>>

    /**
     * Sends the same four query values as authorityCodeSaveOrde but to the save path, and decodes
     * a String instead of a CdCreateOrder.
     */
    @GET("hmcsSelfCard/authorityCode/save")
    @Headers("headName:area")
    suspend fun cdCreateLink(
        @Query("userName") userName: String?,
        @Query("codeName") codeName: String?,
        @Query("amount") amount: String?,
        @Query("ifAuthorityCheck") ifAuthorityCheck: Int
    ): TinyApiResponse<String>

    /**
     * Same as cdCreateLink with an extra id query value that selects the record.
     */
    @GET("hmcsSelfCard/authorityCode/update")
    @Headers("headName:area")
    suspend fun cdUpLink(
        @Query("id") id: String?,
        @Query("userName") userName: String?,
        @Query("codeName") codeName: String?,
        @Query("amount") amount: String?,
        @Query("ifAuthorityCheck") ifAuthorityCheck: Int
    ): TinyApiResponse<String>

    /**
     * Body-only POST on the p2p change path; the ChangeBean must not be null.
     */
    @Headers("headName:area")
    @POST("video/p2p/connect/change")
    suspend fun change(@Body changeBean: ChangeBean?): TinyApiResponse<String>

    /**
     * Both service project values are optional query parameters and are omitted when null.
     */
    @GET("customer_ai_session/change_manual.do")
    @Headers("headName:hmt")
    suspend fun changeManual(
        @Query("serviceProjectName") serviceProjectName: String?,
        @Query("serviceProjectId") serviceProjectId: String?
    ): TinyApiResponse<StartChatDto>

    /**
     * The ChangeReturnDto body must not be null; the reply is a CancelConnectResultDto.
     */
    @Headers("headName:area")
    @POST("video/live/room/information/change/return")
    suspend fun changeReturn(
        @Body changeReturnDto: ChangeReturnDto?
    ): TinyApiResponse<CancelConnectResultDto>

    /**
     * Uses a different headName value from the other lottery calls. Each of the four form fields
     * is omitted when null.
     */
    @FormUrlEncoded
    @Headers("headName:www.i369.com")
    @POST("lottery/new/updateShippingAddress")
    suspend fun changeRpInfo(
        @Field("joinId") joinId: String?, @Field("receiveName") receiveName: String?,
        @Field("receivePhone") receivePhone: String?, @Field("receiveAddress") receiveAddress: String?
    ): TinyApiResponse<Any>

    /**
     * Takes only userName; the reply is a BigUserGenderChartBean.
     */
    @GET("monitorcenter/manage/data/chart_dataAnalyse")
    @Headers("headName:area")
    suspend fun chartDataAnalyse(@Query("userName") userName: String?): TinyApiResponse<BigUserGenderChartBean>

    /**
     * startTime and endTime are Long?, written as decimal digits in the query and dropped when
     * null. Nothing here fixes their unit.
     */
    @GET("monitorcenter/manage/data/chart_passengerFlow")
    @Headers("headName:area")
    suspend fun chartPassengerFlow(
        @Query("userName") userName: String?,
        @Query("startTime") startTime: Long?,
        @Query("endTime") endTime: Long?
    ): TinyApiResponse<BigDataChartPassengerFlowBean>

    /**
     * remoteSessionId is the same query key that evaluate uses.
     */
    @GET("customer_ai_session/check_evaluate.do")
    @Headers("headName:hmt")
    suspend fun checkEvaluate(
        @Query("remoteSessionId") remoteSessionId: String?
    ): TinyApiResponse<String>

    /**
     * userName is sent as a query value; the reply is a ChciStatusVo.
     */
    @GET("hmcsManageService/v2/isExpire")
    @Headers("headName:area")
    suspend fun checkExpire(
        @Query("userName") userName: String?
    ): TinyApiResponse<ChciStatusVo>

    /**
     * Four form fields, each omitted when null; the payload is typed Any.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("fooddrug/app/claim")
    suspend fun claim(
        @Field("id") id: String?,
        @Field("enterpriseUscc") enterpriseUscc: String?,
        @Field("enterpriseName") enterpriseName: String?,
        @Field("businessLicense") businessLicense: String?
    ): TinyApiResponse<Any>

    /**
     * Takes no arguments; the reply is a ClaimCheckVo.
     */
    @GET("fooddrug/app/claimCheck")
    @Headers("headName:area")
    suspend fun claimCheck(): TinyApiResponse<ClaimCheckVo>

    /**
     * Root-relative path; the UserHabitsPointDto body must not be null, and the payload is a
     * String.
     */
    @Headers("headName:area")
    @POST("/hmcsmachinecollect/v1/collect")
    suspend fun collectUserHabits(@Body requstBody: UserHabitsPointDto?): TinyApiResponse<String>

    /**
     * The path ends in a slash, so the request goes to video/conference/ exactly, which is a
     * different URL from video/conference.
     */
    @Headers("headName:area")
    @POST("video/conference/")
    suspend fun conference(@Body conferenceBean: ConferenceBean?): TinyApiResponse<String>

    /**
     * Body-only POST; the ConferenceChangeBean must not be null.
     */
    @Headers("headName:area")
    @POST("video/conference/change")
    suspend fun conferenceChange(@Body conferenceChangeBean: ConferenceChangeBean?): TinyApiResponse<String>

    /**
     * Body-only POST on the change/return path; the payload is a String.
     */
    @Headers("headName:area")
    @POST("video/conference/change/return")
    suspend fun conferenceChangereturn(
        @Body conferenceChangeRetrun: ConferenceChangeReturnBean?
    ): TinyApiResponse<String>

    /**
     * The reply is a ConfirmChangeResulBean rather than the plain String the other p2p calls
     * return.
     */
    @Headers("headName:area")
    @POST("video/p2p/confirm/change")
    suspend fun confirmChange(@Body confirmChangeBean: ConfirmChangeBean?): TinyApiResponse<ConfirmChangeResulBean>

    /**
     * The reply is decoded as an SMDeviceDetailDto, the same type getDeviceById returns.
     */
    @GET("hmcsDevice/v3/infrared/controlInfo")
    @Headers("headName:area")
    suspend fun controlInfo(@Query("controlId") controlId: String?): TinyApiResponse<SMDeviceDetailDto>

    /*控制面板*/
    @GET("hmcsDevice/v3/infrared/controlList")
    @Headers("headName:area")
    suspend fun controlList(@Query("deviceId") deviceId: String?): TinyApiResponse<MutableList<RCUListDto>>

    @Headers("headName:area")
    @POST
    suspend fun createCard(@Url url: String?, @Body param: SelfCard?): TinyApiResponse<Any>

    /**
     * Sends codeIdentify and token; token is the same query key that cancelExamine and
     * getCreateExamineProcess use.
     */
    @GET("hmcsSelfCard/createExamine/create")
    @Headers("headName:area")
    suspend fun createExamine(
        @Query("codeIdentify") codeIdentify: String?,
        @Query("token") token: String?
    ): TinyApiResponse<ExamineVo>

    /**
     * Its lowercase headName value ssoid is distinct from SSO. The reply is an ApiResponse of
     * MySSoidBean.
     */
    @GET("/createNewSSOID.do")
    @Headers("headName:ssoid")
    suspend fun createNewSSOID(): ApiResponse<MySSoidBean>

    /**
     * sceneId is an optional query value; the payload is a String.
     */
    @GET("hmcsDevice/v3/custom/execute")
    @Headers("headName:area")
    suspend fun customExecute(
        @Query("sceneId") sceneId: String?
    ): TinyApiResponse<String>

    /**
     * The payload is a Boolean; userName drops out when null.
     */
    @GET("hmcsDevice/v3/custom/existPositionScene")
    @Headers("headName:area")
    suspend fun customExistPositionScene(
        @Query("userName") userName: String?
    ): TinyApiResponse<Boolean>

    /**
     * longitude and latitude are non-null Doubles, so they are always sent as their decimal text;
     * for example, 116.4 becomes longitude=116.4.
     */
    @GET("hmcsDevice/v3/custom/isTriggerPositionScene")
    @Headers("headName:area")
    suspend fun customIsTriggerPositionScene(
        @Query("userName") userName: String?,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double
    ): TinyApiResponse<Any>

    /**
     * The reply is a MutableList of CustomSceneVo.
     */
    @GET("hmcsDevice/v3/custom/customList")
    @Headers("headName:area")
    suspend fun customSceneList(
        @Query("schemeId") schemeId: String?
    ): TinyApiResponse<MutableList<CustomSceneVo>>

    /**
     * Takes only userName; the reply is a DataAnalyseBean.
     */
    @GET("monitorcenter/manage/data/dataAnalyse")
    @Headers("headName:area")
    suspend fun dataAnalyse(@Query("userName") userName: String?): TinyApiResponse<DataAnalyseBean>

    /**
     * bindingModule, lineTimeType and pieTimeType are required Ints and always sent.
     * columnTimeType is Int? and is left out when null.
     */
    @GET("monitorcenter/statistics/DataByParam")
    @Headers("headName:area")
    suspend fun dataByParam(
        @Query("schemeId") schemeId: String?,
        @Query("bindingModule") bindingModule: Int,
        @Query("lineTimeType") lineTimeType: Int,
        @Query("pieTimeType") pieTimeType: Int,
        @Query("columnTimeType") columnTimeType: Int?,
        @Query("userName") userName: String?
    ): TinyApiResponse<DataByParamBean>

    /**
     * time is a required Long; the payload is a Boolean.
     */
    @GET("hmcsManageService/dataTraffic/checkNewData")
    @Headers("headName:area")
    suspend fun dataTrafficCheckNewData(
        @Query("loginUserName") loginUserName: String?,
        @Query("time") time: Long
    ): TinyApiResponse<Boolean>

    /**
     * Sends loginUserName only; the reply is a list of DataTrafficVo.
     */
    @GET("hmcsManageService/dataTraffic/list")
    @Headers("headName:area")
    suspend fun dataTrafficList(@Query("loginUserName") loginUserName: String?): TinyApiResponse<List<DataTrafficVo>>

    /**
     * Same single query value as dataTrafficList, but the reply is a DataTrafficStatisticVo.
     */
    @GET("hmcsManageService/dataTraffic/statistics")
    @Headers("headName:area")
    suspend fun dataTrafficStatistics(@Query("loginUserName") loginUserName: String?): TinyApiResponse<DataTrafficStatisticVo>

    /**
     * Form keys are schemeId and toUserName; the payload is a String.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/deviceShare/delCommonShare")
    suspend fun delCommonShare(
        @Field("schemeId") schemeId: String?,
        @Field("toUserName") toUserName: String?
    ): TinyApiResponse<String>

    /**
     * Takes the same deviceSuperType Int as addShare and returns the share list of SharePeopleDto.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/deviceShare/delShare")
    suspend fun delShare(
        @Field("deviceId") deviceId: String?,
        @Field("toUserName") toUserName: String?,
        @Field("deviceSuperType") deviceSuperType: Int
    ): TinyApiResponse<List<SharePeopleDto>>

    /**
     * Deletes by controlId; the payload is a Boolean.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/infrared/deleteControl")
    suspend fun deleteControl(@Field("controlId") controlId: String?): TinyApiResponse<Boolean>

    /**
     * Mirrors addCustomLabels: same root-relative style and the same two form fields.
     */
    @FormUrlEncoded
    @Headers("headName:i369")
    @POST("/lotteryJoin/deleteCustomLabels")
    suspend fun deleteCustomLabels(
        @Field("loginUserName") loginUserName: String?,
        @Field("label") label: String?
    ): TinyApiResponse<Any>

    /**
     * sceneIds is one string, so several scenes must be joined into one value by the caller.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/custom/deleteCustomScene")
    suspend fun deleteCustomScene(
        @Field("sceneIds") sceneIds: String?
    ): TinyApiResponse<String>

    /**
     * A single id form field; the payload is a String.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/device/deleteDevice")
    suspend fun deleteDevice(@Field("id") id: String?): TinyApiResponse<String>

    /**
     * A single id form field; the payload is typed Any.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v1/duiVoiceBox/delete")
    suspend fun deleteDuiVoiceBox(@Field("id") id: String?): TinyApiResponse<Any>

    /**
     * A single id form field; the payload is typed Any.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/gateway/delete")
    suspend fun deleteGateWay(@Field("id") id: String?): TinyApiResponse<Any>

    /**
     * A single keyId form field; the payload is a Boolean.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/infrared/deleteKey")
    suspend fun deleteKey(@Field("keyId") keyId: String?): TinyApiResponse<Boolean>

    /**
     * Posts to schemeUser/delUser with schemeId and userName.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/schemeUser/delUser")
    suspend fun deleteListUser(
        @Field("schemeId") schemeId: String?,
        @Field("userName") userName: String?
    ): TinyApiResponse<Any>

    /**
     * A single id form field on the river monitor alarm path.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsRiverMonitor/alarm/deleteReporting")
    suspend fun deleteReporting(@Field("id") id: String?): TinyApiResponse<Any>

    /**
     * A single id form field; the payload is typed Any.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/scheme/deleteScheme")
    suspend fun deleteScheme(@Field("id") id: String?): TinyApiResponse<Any>

    /**
     * The Kotlin parameter schemeId is sent under the key id.
     */
    @GET("hmcsDevice/v3/serious/deleteSeriousAlarm")
    @Headers("headName:area")
    suspend fun deleteSeriousAlarm(@Query("id") schemeId: String?): TinyApiResponse<Any>

    /**
     * The Kotlin parameter taskId is sent under the key taskIds; several ids must be joined into
     * one string by the caller.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/device/deleteTimerTasks")
    suspend fun deleteTimerTasks(@Field("taskIds") taskId: String?): TinyApiResponse<String>

    /**
     * Sends no headName header, unlike the neighbouring hmcsRiverMonitor calls.
     */
    @GET("hmcsRiverMonitor/patrolClock/detailPoint")
    suspend fun detailPoint(@Query("pointId") pointId: String?): TinyApiResponse<DetailPointBean>

    /**
     * levelMeasure, volumeMeasure and currentVelocityMeasure are non-null Floats and always sent;
     * 0.5f goes out as levelMeasure=0.5. deviceType is a required Int, and the string fields drop
     * out when null.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsRiverMonitor/device/add")
    suspend fun deviceAdd(
        @Field("pointId") pointId: String?,
        @Field("deviceType") deviceType: Int,
        @Field("code") code: String?,
        @Field("name") name: String?,
        @Field("photo") photo: String?,
        @Field("levelMeasure") levelMeasure: Float,
        @Field("volumeMeasure") volumeMeasure: Float,
        @Field("currentVelocityMeasure") currentVelocityMeasure: Float,
        @Field("addUserName") addUserName: String?
    ): TinyApiResponse<Any>

    /**
     * A single id form field; the payload is typed Any.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsRiverMonitor/device/delete")
    suspend fun deviceDelete(@Field("id") id: String?): TinyApiResponse<Any>

    /**
     * Takes the same three Float fields as deviceAdd, but id picks the record, and pointId, code
     * and deviceType are not sent.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsRiverMonitor/device/edit")
    suspend fun deviceEdit(
        @Field("id") id: String?,
        @Field("name") name: String?,
        @Field("photo") photo: String?,
        @Field("levelMeasure") levelMeasure: Float,
        @Field("volumeMeasure") volumeMeasure: Float,
        @Field("currentVelocityMeasure") currentVelocityMeasure: Float
    ): TinyApiResponse<Any>

    /**
     * The reply is a MutableList of SMDeviceDto, so callers can change the list in place.
     */
    @GET("monitorcenter/manage/device/deviceInfo")
    @Headers("headName:area")
    suspend fun deviceInfo(@Query("userName") userName: String?): TinyApiResponse<MutableList<SMDeviceDto>>

    /**
     * schemeId and positionId are both optional query values.
     */
    @GET("hmcsDevice/v3/device/listHardware")
    @Headers("headName:area")
    suspend fun deviceList(
        @Query("schemeId") schemeId: String?,
        @Query("positionId") positionId: String?
    ): TinyApiResponse<List<SMDeviceDto>>

    /**
     * pageNum and pageSize are required. beginDate and endDate are strings in whatever format the
     * caller builds.
     */
    @GET("hmcsRiverMonitor/deviceLog/listFlowLog")
    @Headers("headName:area")
    suspend fun deviceLogListFlowLog(
        @Query("deviceId") deviceId: String?,
        @Query("beginDate") beginDate: String?,
        @Query("endDate") endDate: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<List<FlowSensorDto>>

    /**
     * Same query shape as deviceLogListFlowLog, but the reply is decoded as WaterSensorDto.
     */
    @GET("hmcsRiverMonitor/deviceLog/listWaterLog")
    @Headers("headName:area")
    suspend fun deviceLogListWaterLog(
        @Query("deviceId") deviceId: String?,
        @Query("beginDate") beginDate: String?,
        @Query("endDate") endDate: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<List<WaterSensorDto>>

    /**
     * logType and statisticsType are required Ints; the reply is PMDeviceLogStatistics.
     */
    @GET("hmcsDevice/v3/log/deviceLogStatistics")
    @Headers("headName:area")
    suspend fun deviceLogStatistics(
        @Query("deviceId") deviceId: String?,
        @Query("logType") logType: Int,
        @Query("statisticsType") statisticsType: Int
    ): TinyApiResponse<PMDeviceLogStatistics>

    /**
     * Sends id and deviceIndex, both strings that drop out when null.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsHelpCupboard/out/deviceOps/openDoor")
    suspend fun deviceOpsOpenDoor(
        @Field("id") id: String?,
        @Field("deviceIndex") deviceIndex: String?
    ): TinyApiResponse<Any>

    /**
     * A single id form field; the payload is typed Any.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsHelpCupboard/out/deviceOps/reboot")
    suspend fun deviceOpsreboot(@Field("id") id: String?): TinyApiResponse<Any>

    /**
     * temperature is sent as a string, so the caller fixes its format.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsHelpCupboard/out/deviceOps/temperatureControl")
    suspend fun deviceTemperatureControl(
        @Field("id") id: String?,
        @Field("temperature") temperature: String?
    ): TinyApiResponse<Any>

    /**
     * Takes no arguments; the reply is a list of SMDeviceType.
     */
    @GET("hmcsDevice/v3/deviceType/list")
    @Headers("headName:area")
    suspend fun deviceTypeList(): TinyApiResponse<List<SMDeviceType>>

    /**
     * The reply is a list of the nested DeviceTypesBean type, not SMDeviceType itself.
     */
    @GET("hmcsDevice/v3/deviceType/search")
    @Headers("headName:area")
    suspend fun deviceTypeSearch(@Query("search") search: String?): TinyApiResponse<List<SMDeviceType.DeviceTypesBean>>

    /**
     * withDeviceCount is a required Boolean, always sent as true or false.
     */
    @GET("hmcsDevice/v3/scheme/digitalVillageStatus")
    @Headers("headName:area")
    suspend fun digitalVillageStatus(@Query("withDeviceCount") withDeviceCount: Boolean): TinyApiResponse<CountryRightVo>

    /**
     * The MeetingMessageConferenceDiscuss body must not be null; the payload is typed Any.
     */
    @Headers("headName:area")
    @POST("video/message/conference/discuss")
    suspend fun discuss(
        @Body meetingMessageConferenceDiscuss: MeetingMessageConferenceDiscuss?
    ): TinyApiResponse<Any>

    /**
     * The Kotlin parameter id is sent under the key selfCardId; this pairs with cancelLike.
     */
    @GET("hmcsSelfCard/like/doLike")
    @Headers("headName:area")
    suspend fun doLike(@Query("selfCardId") id: String?): TinyApiResponse<Boolean>

    /**
     * The reply is a MutableList of DoorUserDto.
     */
    @GET("hmcsDevice/v3/door/listUser")
    @Headers("headName:area")
    suspend fun doorListUser(@Query("deviceId") deviceId: String?): TinyApiResponse<MutableList<DoorUserDto>>

    @GET
    @Streaming
    suspend fun downFile(@Url url: String?): Response<ResponseBody?>

    /**
     * Sends id and name as form fields; the payload is typed Any.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/gateway/edit")
    suspend fun editGateWayName(
        @Field("id") id: String?,
        @Field("name") name: String?
    ): TinyApiResponse<Any>

    /**
     * Reads the listForDevice2 path and returns ListCommonBean, the same type that getListCommon
     * returns.
     */
    @GET("hmcsDevice/v3/iconLib/listForDevice2")
    @Headers("headName:area")
    suspend fun editParentInfraIcon(@Query("deviceType") deviceType: String?): TinyApiResponse<List<ListCommonBean>>

    /**
     * The reply is an IOTListDto, the same type that schemeDetail returns.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/scheme/editScheme")
    suspend fun editScheme(
        @Field("id") id: String?,
        @Field("name") name: String?
    ): TinyApiResponse<IOTListDto>

    /**
     * enable is a required Int and is always sent.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/device/editTimerTaskEnable")
    suspend fun editTimerTaskEnable(
        @Field("taskId") taskId: String?,
        @Field("enable") enable: Int
    ): TinyApiResponse<String>

    /**
     * Eight optional form fields, each dropped when null.
     */
    @FormUrlEncoded
    @Headers("headName:i369")
    @POST("lotteryJoin/editUserDetails")
    suspend fun editUserDetails(
        @Field("loginUserName") loginUserName: String?,
        @Field("userName") userName: String?,
        @Field("phone") phone: String?,
        @Field("id") id: String?,
        @Field("nickName") nickName: String?,
        @Field("email") email: String?,
        @Field("remark") remark: String?,
        @Field("userLabel") userLabel: String?
    ): TinyApiResponse<String>

    /**
     * This three-argument form requires type. An overload that takes only schemeId goes to a
     * different path, so the number of arguments at the call site picks the endpoint.
     */
    @GET("hmcsDevice/v3/recommendScene/enableSceneDevice")
    @Headers("headName:area")
    suspend fun enableSceneDevice(
        @Query("schemeId") schemeId: String?,
        @Query("sceneId") sceneId: String?,
        @Query("type") type: Int
    ): TinyApiResponse<List<ProSelectedDeviceDto>>

    /**
     * 获取指定摄像头的分析是否启用
     */
    @GET("monitorcenter/device/getCameraWhetherAnalysis")
    @Headers("headName:area")
    suspend fun enableSceneDevice(@Query("schemeId") schemeId: String?): TinyApiResponse<List<ProSelectedDeviceDto>>

    /**
     * A GET to a URL the caller supplies; the payload is a String.
     */
    @GET
    @Headers("headName:area")
    suspend fun encryptKey(@Url url: String?): TinyApiResponse<String>

    /**
     * enterpriseUscc is sent as a query value; the payload is a Boolean.
     */
    @GET("fooddrug/app/enterpriseUsccExist")
    @Headers("headName:area")
    suspend fun enterpriseUsccExist(@Query("enterpriseUscc") enterpriseUscc: String?): TinyApiResponse<Boolean>

    /**
     * The reply is a MeetingDetailBean.
     */
    @Headers("headName:area")
    @POST("video/conference/entrance")
    suspend fun entrance(@Body conferenceEntranceBean: ConferenceEntranceBean?): TinyApiResponse<MeetingDetailBean>

    /**
     * deviceType is a String here, unlike the Int that the hmcsDevice/v3 add calls use.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/enviDevice/add")
    suspend fun enviDeviceAdd(
        @Field("schemeId") schemeId: String?,
        @Field("deviceType") deviceType: String?,
        @Field("code") code: String?,
        @Field("name") name: String?
    ): TinyApiResponse<String>

    /**
     * A single id form field; the payload is typed Any.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/enviDevice/delete")
    suspend fun enviDeviceDelete(@Field("id") id: String?): TinyApiResponse<Any>

    /**
     * The reply is a MonitorDeviceAddParam, the same type that getDeviceDetail and
     * helpCupboardUpdateDetail return.
     */
    @GET("hmcsDevice/enviDevice/detail")
    @Headers("headName:area")
    suspend fun enviDeviceDetail(@Query("id") id: String?): TinyApiResponse<MonitorDeviceAddParam>

    /**
     * isOfflineNotice is a String here, while updateIsOfflineNotice and gatewayOfflineNotice send
     * it as an Int.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/enviDevice/edit")
    suspend fun enviDeviceEdit(
        @Field("id") id: String?,
        @Field("name") name: String?,
        @Field("positionId") positionId: String?,
        @Field("isOfflineNotice") isOfflineNotice: String?
    ): TinyApiResponse<Any>

    /**
     * The Kotlin parameter id is sent under the key deviceId.
     */
    @GET("hmcsDevice/enviDevice/listFlow12HLog")
    @Headers("headName:area")
    suspend fun enviDeviceListFlow12HLog(@Query("deviceId") id: String?): TinyApiResponse<MutableList<ListFlow12HLogBean>>

    /**
     * Same query shape as deviceLogListFlowLog but under enviDevice, and the reply is a
     * MutableList.
     */
    @GET("hmcsDevice/enviDevice/listFlowLog")
    @Headers("headName:area")
    suspend fun enviDeviceListFlowLog(
        @Query("deviceId") deviceId: String?,
        @Query("beginDate") beginDate: String?,
        @Query("endDate") endDate: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<MutableList<FlowSensorDto>>

    /**
     * Adds an optional logType string and decodes into WeatherStationHistoryBean, the same type
     * that enviDeviceListWeatherLog returns.
     */
    @GET("hmcsDevice/enviDevice/listSoilLog")
    @Headers("headName:area")
    suspend fun enviDeviceListSoilLog(
        @Query("deviceId") deviceId: String?,
        @Query("beginDate") beginDate: String?,
        @Query("endDate") endDate: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("logType") logType: String?
    ): TinyApiResponse<MutableList<WeatherStationHistoryBean>>

    /**
     * Same query shape as enviDeviceListFlowLog; the reply is decoded as WaterSensorDto.
     */
    @GET("hmcsDevice/enviDevice/listWaterLog")
    @Headers("headName:area")
    suspend fun enviDeviceListWaterLog(
        @Query("deviceId") deviceId: String?,
        @Query("beginDate") beginDate: String?,
        @Query("endDate") endDate: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<MutableList<WaterSensorDto>>

    /**
     * Identical in shape to enviDeviceListSoilLog; only the path differs.
     */
    @GET("hmcsDevice/enviDevice/listWeatherLog")
    @Headers("headName:area")
    suspend fun enviDeviceListWeatherLog(
        @Query("deviceId") deviceId: String?,
        @Query("beginDate") beginDate: String?,
        @Query("endDate") endDate: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("logType") logType: String?
    ): TinyApiResponse<MutableList<WeatherStationHistoryBean>>

    /**
     * Four enviEdit*AlarmConfig methods share exactly this shape, so only the url argument decides
     * which config is written. The body and the reply are both RadarEarlyWarningDto, and a null
     * url or null body throws.
     */
    @Headers("headName:area")
    @POST("")
    suspend fun enviEditFlowAlarmConfig(
        @Url url: String?, @Body mBody: RadarEarlyWarningDto?
    ): TinyApiResponse<RadarEarlyWarningDto>

    /**
     * Same shape as enviEditFlowAlarmConfig; the caller's url selects the target.
     */
    @Headers("headName:area")
    @POST("")
    suspend fun enviEditSolidAlarmConfig(
        @Url url: String?, @Body mBody: RadarEarlyWarningDto?
    ): TinyApiResponse<RadarEarlyWarningDto>

    /**
     * Same shape as enviEditFlowAlarmConfig; the caller's url selects the target.
     */
    @Headers("headName:area")
    @POST("")
    suspend fun enviEditWaterAlarmConfig(
        @Url url: String?, @Body mBody: RadarEarlyWarningDto?
    ): TinyApiResponse<RadarEarlyWarningDto>

    /**
     * Same shape as enviEditFlowAlarmConfig; the caller's url selects the target.
     */
    @Headers("headName:area")
    @POST("")
    suspend fun enviEditWeatherAlarmConfig(
        @Url url: String?, @Body mBody: RadarEarlyWarningDto?
    ): TinyApiResponse<RadarEarlyWarningDto>

    /**
     * Reads the config on a fixed path and returns the same RadarEarlyWarningDto type the edit
     * calls post.
     */
    @GET("hmcsDevice/enviDevice/getFlowAlarmConfig")
    @Headers("headName:area")
    suspend fun enviGetFlowAlarmConfig(@Query("id") id: String?): TinyApiResponse<RadarEarlyWarningDto>

    /**
     * Same as enviGetFlowAlarmConfig, but on the solid path.
     */
    @GET("hmcsDevice/enviDevice/getSolidAlarmConfig")
    @Headers("headName:area")
    suspend fun enviGetSolidAlarmConfig(@Query("id") id: String?): TinyApiResponse<RadarEarlyWarningDto>

    /**
     * Same as enviGetFlowAlarmConfig, but on the water path.
     */
    @GET("hmcsDevice/enviDevice/getWaterAlarmConfig")
    @Headers("headName:area")
    suspend fun enviGetWaterAlarmConfig(@Query("id") id: String?): TinyApiResponse<RadarEarlyWarningDto>

    /**
     * Same as enviGetFlowAlarmConfig, but on the weather path.
     */
    @GET("hmcsDevice/enviDevice/getWeatherAlarmConfig")
    @Headers("headName:area")
    suspend fun enviGetWeatherAlarmConfig(@Query("id") id: String?): TinyApiResponse<RadarEarlyWarningDto>

    /**
     * All three values are optional queries. remoteSessionId is the same key that checkEvaluate
     * uses.
     */
    @GET("customer_ai_session/evaluate.do")
    @Headers("headName:hmt")
    suspend fun evaluate(
        @Query("remoteSessionId") remoteSessionId: String?,
        @Query("satisfactionValue") satisfactionValue: String?, @Query("evaluativeFeedback") evaluativeFeedback: String?
    ): TinyApiResponse<String>

    /**
     * sceneId is an optional query value; the payload is typed Any.
     */
    @GET("hmcsDevice/v3/recommendScene/execute")
    @Headers("headName:area")
    suspend fun executeHome(@Query("sceneId") sceneId: String?): TinyApiResponse<Any>

    /**
     * A POST with no body and no fields; the reply is an ApiResponse of BusCardVo.
     */
    @Headers("headName:area")
    @POST("hmcsSelfCard/v1/getNewMy")
    suspend fun extendCardMyList(): ApiResponse<BusCardVo>

    /**
     * Returns a nullable raw ResponseBody instead of a wrapper, so the caller parses and closes
     * it. pageNo and pageSize are required.
     */
    @GET("/wap/coupon/getCouponList")
    @Headers("headName:b.i369.com")
    suspend fun extendCouponList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseBody?

    @GET("video/live/room/file/list")
    @Headers("headName:area")
    suspend fun fileList(
        @Query("id") id: String?, @Query("userName") userName: String?
    ): TinyApiResponse<List<LiveRoomFileListBean>>

    /**
     * Multipart upload. Each Part already carries its own name and headers, null parts are
     * skipped, and a null list sends no parts.
     */
    @Headers("headName:area")
    @Multipart
    @POST("video/file/upload")
    suspend fun fileUpload(@Part part: List<MultipartBody.Part?>?): TinyApiResponse<LiveUploadFileIcon>

    /**
     * The reply is a list of BigFinancialBean.
     */
    @GET("hmcsManageService/data/analyse/financialDataList")
    @Headers("headName:area")
    suspend fun financialDataList(@Query("userName") userName: String?): TinyApiResponse<List<BigFinancialBean>>

    /**
     * Sends areaLayer to findEffectByLayer. The path differs from the one findByLayerNew uses,
     * although both decode AreaServerVo.
     */
    @GET("/agents/checkAgent/findEffectByLayer")
    @Headers("headName:cm")
    suspend fun findByLayer(@Query("areaLayer") areaLayer: String?): TinyApiResponse<AreaServerVo>

    /**
     * This method uses the findByLayer path, so the method named findByLayer does not call this
     * path.
     */
    @GET("/agents/checkAgent/findByLayer")
    @Headers("headName:cm")
    suspend fun findByLayerNew(@Query("areaLayer") areaLayer: String?): TinyApiResponse<AreaServerVo>

    /**
     * The RsaFrParameter body must be non-null. The reply is an ApiResponse of FrVo on a
     * root-relative SSO path.
     */
    @Headers("headName:SSO")
    @POST("/auroraCelerityRegister/quickRegisterActionAndLogin.do")
    suspend fun freshRegistration(
        @Body params: RsaFrParameter?
    ): ApiResponse<FrVo>

    /**
     * isOfflineNotice is a required Int.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/gateway/updateIsOfflineNotice")
    suspend fun gatewayOfflineNotice(
        @Field("id") id: String?,
        @Field("isOfflineNotice") isOfflineNotice: Int
    ): TinyApiResponse<String>

    /**
     * The Kotlin parameter firstIndex is sent under the key pageNo. joinType and mark are required
     * Ints, while pageNo and pageSize drop out when null.
     */
    @GET("lotteryJoin/getAccurateUsersInfo")
    @Headers("headName:i369")
    suspend fun getAccurateUsersInfo(
        @Query("appQuery") appQuery: String?,
        @Query("loginUserName") loginUserName: String?,
        @Query("userLabel") userLabel: String?,
        @Query("beginTime") beginTime: String?,
        @Query("endTime") endTime: String?,
        @Query("number") number: String?,
        @Query("joinType") joinType: Int,
        @Query("pageNo") firstIndex: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("mark") mark: Int
    ): TinyApiResponse<List<AccurateListVo>>

    /**
     * userName is sent as a query value; the reply is a list of AdBannerVo.
     */
    @GET("hmcsAdvAdvertiser/v1/userRecommendAdvs/listAd")
    @Headers("headName:area")
    suspend fun getAdBannerList(@Query("userName") userName: String?): TinyApiResponse<List<AdBannerVo>>

    /**
     * A form POST with one field, kqLayer, to a root-relative path; the reply is ApiResponse of
     * AreaEntity.
     */
    @FormUrlEncoded
    @Headers("headName:api.cimp.cn")
    @POST("/getAdCodeByLayer.do")
    suspend fun getAdCodeByLayer(@Field("kqLayer") kqLayer: String?): ApiResponse<AreaEntity>

    /**
     * areaLayer, userName and searchStr are optional queries; the reply is a MutableList.
     */
    @GET("hmcsRiverMonitor/deviceAssociate/listDeviceToAssociate")
    @Headers("headName:area")
    suspend fun getAdDeviceList(
        @Query("areaLayer") areaLayer: String?,
        @Query("userName") userName: String?,
        @Query("searchStr") searchStr: String?
    ): TinyApiResponse<MutableList<AssociatedDevicesVo>>

    /**
     * The Kotlin parameter username is sent under the key userName.
     */
    @GET("hmcsAdvAgency/v1/agency/status")
    @Headers("headName:area")
    suspend fun getAdStatus(@Query("userName") username: String?): TinyApiResponse<AdStatusVo>

    /**
     * Here the query key is the lowercase username, unlike getAdStatus.
     */
    @GET("checkAgent/existAgent")
    @Headers("headName:agents")
    suspend fun getAgentStatus(@Query("username") username: String?): TinyApiResponse<Boolean>

    /**
     * Root-relative path; userName drops out when null.
     */
    @GET("/hmcsManageService/v2/getAgents")
    @Headers("headName:area")
    suspend fun getAgents(
        @Query("userName") userName: String?
    ): TinyApiResponse<AreaServerVo>

    /**
     * The reply is an AirTemplateDto, the same type that keyAirConditionerControl posts.
     */
    @GET("hmcsDevice/v3/infrared/getAirConditionerInfo")
    @Headers("headName:area")
    suspend fun getAirConditionerInfo(@Query("controlId") controlId: String?): TinyApiResponse<AirTemplateDto>

    /**
     * communityId is sent as a query value; the reply is a CommunityScreensBean.
     */
    @GET("hmcsCommunity/alarm/appPermissionCount")
    @Headers("headName:area")
    suspend fun getAlarmAppPermissionCount(
        @Query("communityId") communityId: String?
    ): TinyApiResponse<CommunityScreensBean>

    /**
     * A GET with only communityId; the payload is typed Any.
     */
    @GET("hmcsCommunity/alarm/batchIgnoreAlarm")
    @Headers("headName:area")
    suspend fun getAlarmBatchIgnoreAlarm(
        @Query("communityId") communityId: String?
    ): TinyApiResponse<Any>

    /**
     * The reply is the nested CommunityAlarmList type.
     */
    @GET("hmcsCommunity/alarm/details")
    @Headers("headName:area")
    suspend fun getAlarmDetails(@Query("id") id: String?): TinyApiResponse<CommunityAlarmListBean.CommunityAlarmList>

    /**
     * The caller's url and a non-null AlarmWorkDTOListBean body; the payload is typed Any.
     */
    @Headers("headName:area")
    @POST("")
    suspend fun getAlarmWorkDTOListBean(
        @Url url: String?,
        @Body mBody: AlarmWorkDTOListBean?
    ): TinyApiResponse<Any>

    /**
     * A form POST that returns a list of AlarmWorkDispositionQuery, the same type that
     * getAlarmWorkDisposition posts.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsCommunity/alarmWork/details")
    suspend fun getAlarmWorkDetails(@Field("alarmId") alarmId: String?): TinyApiResponse<List<AlarmWorkDispositionQuery>>

    /**
     * The AlarmWorkDispositionQuery is the whole body and must not be null.
     */
    @Headers("headName:area")
    @POST("hmcsCommunity/alarmWork/disposition")
    suspend fun getAlarmWorkDisposition(@Body mBody: AlarmWorkDispositionQuery?): TinyApiResponse<Any>

    /**
     * pageNo, ol and pageSize are Int? and are dropped when null.
     */
    @FormUrlEncoded
    @Headers("headName:www.i369.com")
    @POST("/product/v2/portal/getAllBrand")
    suspend fun getAllBrand(
        @Field("areaLayer") areaLayer: String?,
        @Field("pageNo") pageNo: Int?,
        @Field("ol") ol: Int?,
        @Field("pageSize") pageSize: Int?
    ): TinyApiResponse<GetAllBrandListBean>

    /**
     * code and proType are optional query values.
     */
    @GET("productCloud/getAnnualFee")
    @Headers("headName:i369")
    suspend fun getAnnualFee(
        @Query("code") code: String?,
        @Query("proType") proType: String?
    ): TinyApiResponse<AnnualFeeVo>

    /**
     * pageNo and pageSize are required Ints.
     */
    @GET("hmcsRiverMonitor/exceptionUpload/recorders")
    @Headers("headName:area")
    suspend fun getArHistoryList(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int,
        @Query("areaLayer") areaLayer: String?
    ): TinyApiResponse<ArHistoryVo>

    /**
     * pointId is sent as a query value; the reply is a list.
     */
    @GET("hmcsRiverMonitor/deviceAssociate/listAllAssociate")
    @Headers("headName:area")
    suspend fun getAssociatedDevice(@Query("pointId") pointId: String?): TinyApiResponse<List<AssociatedDeviceListVo>>

    /**
     * Takes no arguments; the payload is typed Any.
     */
    @GET("hmcsSelfCard/authority/check")
    @Headers("headName:area")
    suspend fun getAuthorityCheck(): TinyApiResponse<Any>

    /**
     * The reply is a single CardSelfListItem.
     */
    @GET("hmcsSelfCard/authorityCodeOut/detail")
    @Headers("headName:area")
    suspend fun getAuthorityCodeOutDetail(
        @Query("id") id: String?
    ): TinyApiResponse<CardSelfListItem>

    /**
     * The Kotlin names do not match the query keys: pageStart is sent as dayType, selfCardId as
     * startDay, userName as endDay and type as searchVal. Only pageSize is required, and the url
     * comes from the caller.
     */
    @GET("")
    @Headers("headName:area")
    suspend fun getAuthorityCodeOutListMy(
        @Url url: String?,
        @Query("currentPage") currentPage: Int?,
        @Query("pageSize") pageSize: Int,
        @Query("dayType") pageStart: Int?,
        @Query("startDay") selfCardId: String?,
        @Query("endDay") userName: String?, @Query("searchVal") type: String?
    ): TinyApiResponse<CardSelfListBean>

    @GET("")
    @Headers("headName:area")
    suspend fun getAuthorityRecovery(
        @Url uri: String?, @Query("id") id: String?
    ): TinyApiResponse<Any>

    /**
     * communityId and departmentLayer are both optional.
     */
    @GET("hmcsCommunity/building/gridRange")
    @Headers("headName:area")
    suspend fun getBuildingGridRange(
        @Query("communityId") communityId: String?,
        @Query("departmentLayer") departmentLayer: String?
    ): TinyApiResponse<List<GridRangeBean>>

    @GET("hmcsStore/analyseStore/getByEnterpriseIdStoreDetail/{enterpriseId}")
    @Headers("headName:area")
    suspend fun getByEnterpriseIdStoreDetail(
        @Path("enterpriseId") enterpriseId: String?,
        @Query("areaLayer") areaLayer: String?
    ): TinyApiResponse<GetStoreInfoVo>

    /**
     * id is sent as a query value; the payload is an Int.
     */
    @GET("hmcsSelfCard/visit/getAddCount")
    @Headers("headName:area")
    suspend fun getCardAddCount(@Query("id") id: String?): TinyApiResponse<Int>

    /**
     * Takes no arguments; the reply is a list of CardStyleVo.
     */
    @GET("hmcsSelfCard/v1/getHeadStyleBgUrls")
    @Headers("headName:area")
    suspend fun getCardBg(): TinyApiResponse<List<CardStyleVo>>

    /**
     * id is a required Int form field; the reply is an ApiResponse.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsSelfCard/v1/getOther")
    suspend fun getCardDetail(@Field("id") id: Int): ApiResponse<BusinessCardEntity>

    /**
     * areaLayer and searchStr are optional query values.
     */
    @GET("hmcsDevice/associateDevice/listChci")
    @Headers("headName:area")
    suspend fun getChciList(
        @Query("areaLayer") areaLayer: String?,
        @Query("searchStr") searchStr: String?
    ): TinyApiResponse<MutableList<HdTerminalVo>>

    @GET
    @Headers("headName:area")
    suspend fun getClockHistory(
        @Url url: String?,
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int,
        @Query("areaLayer") areaLayer: String?
    ): TinyApiResponse<ClochRecordHistoryBean>

    /**
     * Root-relative path. typeData drops out when null, while pageNumber and pageSize are always
     * sent.
     */
    @GET("/sphere/store/getCollectRecords")
    @Headers("headName:area")
    suspend fun getCollectRecords(
        @Query("collectUserName") collectUserName: String?,
        @Query("type") type: String?,
        @Query("kqLayer") kqLayer: String?,
        @Query("typeData") typeData: Int?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<TotalRecordBean>

    /**
     * currentPage and pageSize are sent as strings, so the caller must convert numbers first.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsSelfCard/v1/getCollection")
    suspend fun getCollection(
        @Field("currentPage") currentPage: String?,
        @Field("pageSize") pageSize: String?
    ): ApiResponse<CollectListDto>

    /**
     * areaLayer is sent as a query value; the reply is GetLiveData.
     */
    @GET("hmcsRiverMonitor/commandCenter/getLive")
    @Headers("headName:area")
    suspend fun getCommandCenterGetLive(@Query("areaLayer") areaLayer: String?): TinyApiResponse<GetLiveData>

    /**
     * areaLayer is sent as a query value; the reply is a CommunityByAreaLayerBean.
     */
    @GET("hmcsCommunity/community/getCommunityByAreaLayer")
    @Headers("headName:area")
    suspend fun getCommunityByAreaLayer(
        @Query("areaLayer") areaLayer: String?
    ): TinyApiResponse<CommunityByAreaLayerBean>

    /**
     * communityId is sent as a query value; the reply is a CommunityStatVo.
     */
    @GET("hmcsCommunity/community/statVo")
    @Headers("headName:area")
    suspend fun getCommunityStatVo(@Query("communityId") communityId: String?): TinyApiResponse<CommunityStatVo>

    /**
     * One of three methods on consultation/frontPageList. This one has nullable paging and decodes
     * ServiceJobList; the other two require type, pageSize and pageNum and decode different types.
     */
    @GET("hmcsCommunity/consultation/frontPageList")
    @Headers("headName:area")
    suspend fun getConsultationFrontList(
        @Query("communityId") communityId: String?, @Query("type") type: Int?,
        @Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int?
    ): TinyApiResponse<ServiceJobList>

    /**
     * Parameters are declared in the order type, pageSize, pageNum, and Retrofit appends queries
     * in declaration order, giving communityId=c&type=1&pageSize=10&pageNum=1.
     */
    @GET("hmcsCommunity/consultation/frontPageList")
    @Headers("headName:area")
    suspend fun getConsultationFrontPageHomeList(
        @Query("communityId") communityId: String?,
        @Query("type") type: Int, @Query("pageSize") pageSize: Int, @Query("pageNum") pageNum: Int
    ): TinyApiResponse<SuperviseInfoGetListBean>

    /**
     * Adds searchContent to the frontPageList query and decodes CommunityAlarmListBean.
     */
    @GET("hmcsCommunity/consultation/frontPageList")
    @Headers("headName:area")
    suspend fun getConsultationFrontPageList(
        @Query("communityId") communityId: String?,
        @Query("type") type: Int, @Query("pageSize") pageSize: Int, @Query("pageNum") pageNum: Int,
        @Query("searchContent") searchContent: String?
    ): TinyApiResponse<CommunityAlarmListBean>

    /**
     * type is a required Int.
     */
    @GET("hmcsSelfCard/createExamine/process")
    @Headers("headName:area")
    suspend fun getCreateExamineProcess(
        @Query("token") token: String?,
        @Query("type") type: Int
    ): TinyApiResponse<CreateExamineProcessBean>

    /**
     * loginUserName is sent as a query value; the reply is a list of LabelData.
     */
    @GET("lotteryJoin/getCustomLabels")
    @Headers("headName:i369")
    suspend fun getCustomLabels(@Query("loginUserName") loginUserName: String?): TinyApiResponse<List<LabelData>>

    /**
     * The payload is a Set of nullable strings.
     */
    @GET("hmcsManageService/v2/getAuthority")
    @Headers("headName:area")
    suspend fun getDataTrafficAuthority(@Query("userName") userName: String?): TinyApiResponse<Set<String?>>

    /**
     * pageNum and pageSize are required; appId drops out when null.
     */
    @GET("hmcsCommunity/department/listForPage")
    @Headers("headName:area")
    suspend fun getDepartmentListForPage(
        @Query("communityId") communityId: String?, @Query("appId") appId: Int?,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): TinyApiResponse<CommunityUserList>

    /**
     * currentPage and pageSize are nullable and omitted when null.
     */
    @GET("hmcsManageService/data/analyse/getDetailConnections")
    @Headers("headName:area")
    suspend fun getDetailConnections(
        @Query("kqLayer") kqLayer: String?,
        @Query("currentPage") currentPage: Int?,
        @Query("pageSize") pageSize: Int?
    ): TinyApiResponse<BigDetailConnections>

    /**
     * id is sent as a query value; the reply is a ShoppingDetail.
     */
    @GET("fooddrug/app_treeBush/getDetail")
    @Headers("headName:area")
    suspend fun getDetailTreeBush(@Query("id") id: String?): TinyApiResponse<ShoppingDetail>

    /**
     * The reply is an SMDeviceDetailDto.
     */
    @GET("hmcsDevice/v3/device/getDeviceById")
    @Headers("headName:area")
    suspend fun getDeviceById(@Query("id") id: String?): TinyApiResponse<SMDeviceDetailDto>

    /**
     * The path has no prefix under the deviceManage headName. Both values are optional, and the
     * reply is an ApiResponse.
     */
    @GET("getBySnCode")
    @Headers("headName:deviceManage")
    suspend fun getDeviceBySnCode(
        @Query("snCode") snCode: String?,
        @Query("version") version: String?
    ): ApiResponse<DeviceOperationVo>

    /**
     * The reply is a MonitorDeviceAddParam, as with enviDeviceDetail.
     */
    @GET("hmcsRiverMonitor/device/detail")
    @Headers("headName:area")
    suspend fun getDeviceDetail(@Query("id") id: String?): TinyApiResponse<MonitorDeviceAddParam>

    /**
     * Takes no arguments; the reply is an ApiResponse of a MutableList.
     */
    @GET("deviceTypeList")
    @Headers("headName:deviceManage")
    suspend fun getDeviceList(): ApiResponse<MutableList<DeviceSelectVo>>

    /**
     * Takes no arguments; the reply is a StoreWithDevicesDto.
     */
    @GET("fooddrug/app_store/getEquipments")
    @Headers("headName:area")
    suspend fun getDevicesByUsername(): TinyApiResponse<StoreWithDevicesDto>

    /**
     * The Kotlin parameter areaLayer is sent under the key kqLayer.
     */
    @GET("hmcsDigitalManager/digitalOpen/checkList")
    @Headers("headName:area")
    suspend fun getDigitalOpenCheckList(
        @Query("kqLayer") areaLayer: String?
    ): TinyApiResponse<MutableList<CommunityByAreaLayerBean>>

    @Headers("headName:area")
    @POST
    suspend fun getDr(
        @Url url: String?, @Body drParam: DrParam?
    ): TinyApiResponse<Any>

    /**
     * Its headName value is a full URL-style string rather than a short key. Paging is required,
     * and the reply is an ApiResponse.
     */
    @GET("/storeAptitude/getStoreByAreaLayer")
    @Headers("headName:https://api.i369.com")
    suspend fun getEehList(
        @Query("areaLayer") areaLayer: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<EehListVo>

    /**
     * Takes no arguments; the reply is a MutableList.
     */
    @GET("hmcsHelpCupboard/out/enterPriseUser/myAuthority")
    @Headers("headName:area")
    suspend fun getEnterPriseUserMyAuthority(): TinyApiResponse<MutableList<HelpCupboardMyAuthority>>

    /**
     * The form key is connectUser.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsEnterprise/v2/enterpriseAnalysis/findByConnectUse")
    suspend fun getEnterpriseByUsername(
        @Field("connectUser") connectUser: String?
    ): TinyApiResponse<GetEnterpirseInfoVo>

    /**
     * communityId is sent as a query value; the reply is an AppPermissionCountBean.
     */
    @GET("hmcsCommunity/event/appPermissionCount")
    @Headers("headName:area")
    suspend fun getEventAppPermissionCount(
        @Query("communityId") communityId: String?
    ): TinyApiResponse<AppPermissionCountBean>

    /**
     * id is sent as a query value; the reply is a CommunityWorkList.
     */
    @GET("hmcsCommunity/event/details")
    @Headers("headName:area")
    suspend fun getEventDetails(@Query("id") id: String?): TinyApiResponse<CommunityWorkList>

    /**
     * Three list queries (types, sources, statuss) repeat once per element and skip nulls, so
     * statuss [0, 2] gives statuss=0&statuss=2. The scalar values drop out when null.
     */
    @GET("hmcsCommunity/event/list")
    @Headers("headName:area")
    suspend fun getEventList(
        @Query("communityId") communityId: String?, @Query("types") types: List<Int?>?,
        @Query("sources") sources: List<Int?>?, @Query("statuss") statuss: List<Int?>?,
        @Query("startTime") startTime: String?, @Query("endTime") endTime: String?,
        @Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int?,
        @Query("timeType") timeType: Int?
    ): TinyApiResponse<CommunityAlarmListBean>

    /**
     * The reply is the nested EwmVo type.
     */
    @GET("hmcsRiverMonitor/alarm/alarmDetail")
    @Headers("headName:area")
    suspend fun getEwDetail(
        @Query("id") id: String?,
        @Query("userName") userName: String?, @Query("areaLayer") areaLayer: String?
    ): TinyApiResponse<EwMpVo.EwmVo>

    /**
     * The EwParam body must not be null; the reply is EwMpVo, the same type getMyReporting
     * returns.
     */
    @Headers("headName:area")
    @POST("hmcsRiverMonitor/alarm/alarmList")
    suspend fun getEwList(
        @Body ewParam: EwParam?
    ): TinyApiResponse<EwMpVo>

    /**
     * liveUrl is a query value, so characters such as & and = inside it are percent-encoded rather
     * than splitting the query.
     */
    @GET("monitorcenter/device/capture")
    @Headers("headName:area")
    suspend fun getFirstFrame(
        @Query("kqLayer") kqLayer: String?,
        @Query("liveUrl") liveUrl: String?
    ): TinyApiResponse<String>

    /**
     * pageNum and pageSize are required Ints.
     */
    @GET("fooddrug/app_store/getGoodsPage")
    @Headers("headName:area")
    suspend fun getGoods(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): TinyApiResponse<List<Device2SellDto>>

    /**
     * Returns a non-null raw ResponseBody that the caller parses and closes. pid and areaLayer are
     * form fields.
     */
    @FormUrlEncoded
    @Headers("headName:api.i369.com")
    @POST("/product/detail20")
    suspend fun getGoodsLayer(
        @Field("pid") pid: String?,
        @Field("areaLayer") areaLayer: String?
    ): ResponseBody

    /**
     * pageSize is a String while pageNum is an Int. ifUnfinished is always sent as true or false,
     * and type drops out when null.
     */
    @GET("hmcsHelpCupboard/inner/task/listApp")
    @Headers("headName:area")
    suspend fun getHmcsHelpCupboardTaskListApp(
        @Query("userType") userType: String?, @Query("pageNum") pageNum: Int, @Query(
            "pageSize"
        ) pageSize: String?,
        @Query("searchKey") searchKey: String?, @Query("status") status: String?,
        @Query("ifUnfinished") ifUnfinished: Boolean, @Query("startDay") startDay: String?,
        @Query("endDay") endDay: String?, @Query("receiveUserId") receiveUserId: String?,
        @Query("type") type: Int?
    ): TinyApiResponse<AssistanceTaskListBean>

    /**
     * communityId is sent as a query value; the reply is a CommunityScreensBean.
     */
    @GET("hmcsCommunity/user/getIdentityType")
    @Headers("headName:area")
    suspend fun getIdentityType(@Query("communityId") communityId: String?): TinyApiResponse<CommunityScreensBean>

    /**
     * A form POST with kqLayer; the reply is an ApiResponse.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsSelfCard/v1/get_index_connections")
    suspend fun getIndexConnections(
        @Field("kqLayer") kqLayer: String?
    ): ApiResponse<IndexConnectionsEntity>

    /**
     * A POST with no body; the reply is ApiResponse of GetPayInfoDto.
     */
    @Headers("headName:SSO")
    @POST("pay/getPayInfo.do")
    suspend fun getIntegral(): ApiResponse<GetPayInfoDto>

    /**
     * Sends a noSsoid header with the value no instead of headName. The target comes from url, and
     * the raw ResponseBody is returned for the caller to parse and close.
     */
    @Headers("noSsoid:no")
    @POST("")
    suspend fun getSeldaTorAuthLogin(
        @Url url: String?,
        @Body mBody: SeldaTorQueryBean?
    ): ResponseBody

    /**
     * Takes no arguments; the reply is a list of ListCommonBean.
     */
    @GET("hmcsDevice/v3/iconLib/listCommon")
    @Headers("headName:area")
    suspend fun getListCommon(): TinyApiResponse<List<ListCommonBean>>

    /**
     * deviceId is sent as a query value; the reply is a list of ListFlow12HLogBean.
     */
    @GET("hmcsRiverMonitor/deviceLog/listFlow12HLog")
    @Headers("headName:area")
    suspend fun getListFlow12HLog(@Query("deviceId") deviceId: String?): TinyApiResponse<List<ListFlow12HLogBean>>

    /**
     * userLon and userLat are required Doubles and are always included.
     */
    @GET("hmcsRiverMonitor/riverPoint/listRecordOrException")
    @Headers("headName:area")
    suspend fun getListRecordOrException(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("areaLayer") areaLayer: String?,
        @Query("userLon") userLon: Double,
        @Query("userLat") userLat: Double
    ): TinyApiResponse<RmMapPVo>

    /**
     * The caller's url is the whole target; the reply is a list.
     */
    @GET("")
    @Headers("headName:area")
    suspend fun getListSchemeGroup(
        @Url url: String?
    ): TinyApiResponse<List<ModuleChangePopBean>>

    /**
     * schemeId is sent as a query value; the reply is a list of SharePeopleDto.
     */
    @GET("hmcsDevice/v3/schemeUser/listUser")
    @Headers("headName:area")
    suspend fun getListUser(@Query("schemeId") schemeId: String?): TinyApiResponse<List<SharePeopleDto>>

    /**
     * Adds type and searchContent, and returns the same PMDeviceLogStatistics type as
     * deviceLogStatistics.
     */
    @GET("hmcsDevice/v3/log/getAmountdeviceLogStatistics")
    @Headers("headName:area")
    suspend fun getMeterLogStatistics(
        @Query("deviceId") deviceId: String?,
        @Query("logType") logType: Int,
        @Query("type") type: Int,
        @Query("searchContent") searchContent: String?
    ): TinyApiResponse<PMDeviceLogStatistics>

    /**
     * 消息
     */
    @GET("monitorcenter/manage/public/msgInfo_record")
    @Headers("headName:area")
    suspend fun getMsgInfoRecord(
        @Query("userName") userName: String?,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("deviceIds") deviceIds: String?,
        @Query("msgInfoType") msgInfoType: Int
    ): TinyApiResponse<WLVo>

    /**
     * Takes no arguments; the reply is a list of VbMusicVo.
     */
    @GET("hmcsDevice/v1/duiVoiceBoxMusic/getMusicList")
    @Headers("headName:area")
    suspend fun getMusicList(): TinyApiResponse<List<VbMusicVo>>

    /**
     * currentPage and pageSize are strings.
     */
    @GET("customer_ai_session/get_my.do")
    @Headers("headName:hmt")
    suspend fun getMy(
        @Query("currentPage") currentPage: String?,
        @Query("pageSize") pageSize: String?
    ): TinyApiResponse<SessIonGetMyDto>

    /**
     * The caller's url plus queries. alarmType drops out when null, while pageNum and pageSize are
     * always sent.
     */
    @GET
    @Headers("headName:area")
    suspend fun getMyReporting(
        @Url url: String?,
        @Query("alarmType") alarmType: Int?,
        @Query("startTime") startTime: String?, @Query("endTime") endTime: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int, @Query("userName") userName: String?
    ): TinyApiResponse<EwMpVo>

    /**
     * notificationId is a required Int.
     */
    @GET("pc_project/notification/selectDetailsById.do")
    @Headers("headName:OA")
    suspend fun getNoticeDetailById(@Query("notificationId") notificationId: Int): TinyApiResponse<WorkNoticeDetail>

    /**
     * The caller's url plus a pointId query; the reply is a ClockRecordBean.
     */
    @GET
    @Headers("headName:area")
    suspend fun getPatrolClockDetailPoint(
        @Url url: String?, @Query("pointId") pointId: String?
    ): TinyApiResponse<ClockRecordBean>

    /**
     * pageNo and pageSize are required.
     */
    @GET("hmcsRiverMonitor/patrolClock/detailClockRecorders")
    @Headers("headName:area")
    suspend fun getPatroldetailClockRecorders(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int,
        @Query("pointId") pointId: String?
    ): TinyApiResponse<ClochRecordHistoryBean>

    /**
     * Same query shape as getPatroldetailClockRecorders, but the reply is ArHistoryVo.
     */
    @GET("hmcsRiverMonitor/exceptionUpload/detailClockRecorders")
    @Headers("headName:area")
    suspend fun getPointArHistoryList(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query(
            "pointId"
        ) pointId: String?
    ): TinyApiResponse<ArHistoryVo>

    /**
     * curLongitude and curLatitude are required Doubles.
     */
    @GET
    @Headers("headName:area")
    suspend fun getPointClockList(
        @Url url: String?,
        @Query("areaLayer") areaLayer: String?,
        @Query("curLongitude") curLongitude: Double, @Query("curLatitude") curLatitude: Double,
        @Query("userName") userName: String?
    ): TinyApiResponse<MutableList<ClockRecordBean>>

    /**
     * The path ends in .vhtm. pageNum and pageSize are required.
     */
    @GET("digitalVillage/listChci.vhtm")
    @Headers("headName:admin.chci")
    suspend fun getPpList(
        @Query("areaLayer") areaLayer: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<PpListVo>

    /**
     * No leading slash; the reply is ApiResponse of a MutableList of MallBean.
     */
    @GET("storeCategoryRelation/getProductByCategoryName")
    @Headers("headName:api.i369.com")
    suspend fun getProductByCategoryName(
        @Query("categoryName") categoryName: String?, @Query(
            "searchKey"
        ) searchKey: String?
    ): ApiResponse<MutableList<MallBean>>

    /**
     * Root-relative path; the reply is the same MallBean list type as getProductByCategoryName.
     */
    @GET("/product/getProductByStoreId")
    @Headers("headName:api.i369.com")
    suspend fun getProductByStoreId(@Query("userName") userName: String?): ApiResponse<MutableList<MallBean>>

    /**
     * Same path and query set as getRmMap. isRelatedDevice is Boolean? and is dropped when null,
     * while userLon and userLat are always sent. collectTypeList and polluterTypeList are single
     * strings, not repeated list queries.
     */
    @GET("hmcsRiverMonitor/riverPoint/list")
    @Headers("headName:area")
    suspend fun getRmList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("areaLayer") areaLayer: String?, @Query("areaCode") areaCode: String?,
        @Query(
            "isRelatedDevice"
        ) isRelatedDevice: Boolean?,
        @Query("searchKey") searchKey: String?
        , @Query("collectTypeList") collectTypeList: String?, @Query(
            "polluterTypeList"
        ) polluterTypeList: String?,
        @Query("userLon") userLon: Double
        , @Query("userLat") userLat: Double
    ): TinyApiResponse<RmMapPVo>

    /**
     * Builds a request identical to getRmList with the same arguments.
     */
    @GET("hmcsRiverMonitor/riverPoint/list")
    @Headers("headName:area")
    suspend fun getRmMap(
        @Query("pageNum") pageNum: Int, @Query(
            "pageSize"
        ) pageSize: Int, @Query("areaLayer") areaLayer: String?,
        @Query("areaCode") areaCode: String?,
        @Query("isRelatedDevice") isRelatedDevice: Boolean?, @Query("searchKey") searchKey: String?, @Query(
            "collectTypeList"
        ) collectTypeList: String?,
        @Query("polluterTypeList") polluterTypeList: String?, @Query("userLon") userLon: Double,
        @Query(
            "userLat"
        ) userLat: Double
    ): TinyApiResponse<RmMapPVo>

    /**
     * The Kotlin parameter loginUserName is sent under the key userName.
     */
    @GET("hmcsSecurity/river/getRoleInfoByUserName")
    @Headers("headName:area")
    suspend fun getRoleInfoByUserName(
        @Query("userName") loginUserName: String?
    ): TinyApiResponse<MutableList<RmIeVo>>

    /**
     * joinId is sent as a query value; the reply is an RpInfoVo.
     */
    @GET("lottery/new/lotteryJoinInfo")
    @Headers("headName:www.i369.com")
    suspend fun getRpInfo(
        @Query("joinId") joinId: String?
    ): TinyApiResponse<RpInfoVo>

    /**
     * Takes no arguments; the reply is a list of ModuleChangeVo.
     */
    @GET("hmcsDevice/v3/scheme/listScheme")
    @Headers("headName:area")
    suspend fun getSchemeList(): TinyApiResponse<List<ModuleChangeVo>>

    /**
     * A GET on a delete path; id goes in the query.
     */
    @GET("hmcsVirtualAnchor/selfCardAppointHistory/delete")
    @Headers("headName:area")
    suspend fun getSelfCardAppointDelete(
        @Query("id") id: String?
    ): TinyApiResponse<Any>

    /**
     * type is a required Int, and so are pageNum and pageSize.
     */
    @GET("hmcsVirtualAnchor/selfCardAppointHistory/toSelfCardList")
    @Headers("headName:area")
    suspend fun getSelfCardAppointHistory(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchKey") searchKey: String?,
        @Query("userName") userName: String?, @Query("type") type: Int
    ): TinyApiResponse<CardAnchorItemData>

    /**
     * deviceType is a required Int.
     */
    @GET("hmcsDevice/v3/serious/getSeriousAlarmDetail")
    @Headers("headName:area")
    suspend fun getSeriousAlarmDetail(
        @Query("deviceId") deviceId: String?,
        @Query("deviceType") deviceType: Int
    ): TinyApiResponse<SMDeviceDetailDto>

    /**
     * recruitStatus and the paging values drop out when null.
     */
    @GET("hmcsCommunity/service/job/list")
    @Headers("headName:area")
    suspend fun getServiceJobList(
        @Query("communityId") communityId: String?, @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?, @Query("recruitStatus") recruitStatus: Int?
    ): TinyApiResponse<ServiceJobList>

    /**
     * Paging values drop out when null.
     */
    @GET("hmcsCommunity/service/job/seek/list")
    @Headers("headName:area")
    suspend fun getServiceJobSeekList(
        @Query("communityId") communityId: String?, @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?
    ): TinyApiResponse<ServiceJobList>

    /**
     * Takes no arguments; the reply is a MutableList of ServicePeoplesDto.
     */
    @GET("customer_ai_session/get_service_peoples.do")
    @Headers("headName:hmt")
    suspend fun getServicePeoples(): TinyApiResponse<MutableList<ServicePeoplesDto>>

    /**
     * id is sent as a query value; the reply is a LiveSimpleBean.
     */
    @GET("video/live/room/information/getSimpleById")
    @Headers("headName:area")
    suspend fun getSimpleById(
        @Query("id") id: String?
    ): TinyApiResponse<LiveSimpleBean>

    /**
     * The Kotlin parameter id is sent under the key selfCardId.
     */
    @GET("hmcsSelfCard/like/countBySelfCardId")
    @Headers("headName:area")
    suspend fun getStarCount(@Query("selfCardId") id: String?): TinyApiResponse<StarCountVo>

    /**
     * Same query set as getStaticsCollection but under staticsOut. dayType drops out when null.
     */
    @GET("hmcsSelfCard/staticsOut/collection")
    @Headers("headName:area")
    suspend fun getStaticOutCollection(
        @Query("code") code: String?, @Query("userRoleCode") userRoleCode: String?, @Query(
            "currentPage"
        ) currentPage: Int, @Query("pageSize") pageSize: Int,
        @Query("dayType") dayType: Int?, @Query("startDay") startDay: String?,
        @Query("endDay") endDay: String?, @Query("searchVal") searchVal: String?
    ): TinyApiResponse<CardStaticsCollectionBean>

    /**
     * currentPage and pageSize are required; the string filters are optional.
     */
    @GET("hmcsSelfCard/statics/collection")
    @Headers("headName:area")
    suspend fun getStaticsCollection(
        @Query("code") code: String?, @Query("userRoleCode") userRoleCode: String?, @Query(
            "currentPage"
        ) currentPage: Int, @Query("pageSize") pageSize: Int,
        @Query("dayType") dayType: Int?, @Query("startDay") startDay: String?,
        @Query("endDay") endDay: String?, @Query("searchVal") searchVal: String?
    ): TinyApiResponse<CardStaticsCollectionBean>

    /**
     * code and userRoleCode are optional.
     */
    @GET("hmcsSelfCard/statics/count")
    @Headers("headName:area")
    suspend fun getStaticsCount(
        @Query("code") code: String?,
        @Query("userRoleCode") userRoleCode: String?
    ): TinyApiResponse<CardStaticsCount>

    /**
     * searchVal is optional; the reply is a list.
     */
    @GET("hmcsSelfCard/statics/getMenuItem")
    @Headers("headName:area")
    suspend fun getStaticsGetMenuItem(
        @Query("searchVal") searchVal: String?
    ): TinyApiResponse<List<CardVisiteListBean>>

    /**
     * Takes no arguments; the reply is a DeviceStoreAuthVo.
     */
    @GET("storeAuth")
    @Headers("headName:deviceManage")
    suspend fun getStoreAuth(): TinyApiResponse<DeviceStoreAuthVo>

    /**
     * Sends no headName header.
     */
    @GET("hmcscommonapp/kq/sons")
    suspend fun getSuperviseArea(@Query("fatherLayer") fatherLayer: String?): TinyApiResponse<MutableList<HmCRegionVo>>

    /**
     * The reply is a SpeachSkillTokenDto.
     */
    @GET("hmcsDevice/v1/duiAuth/getTokenForApp")
    @Headers("headName:area")
    suspend fun getTokenForApp(
        @Query("schemeId") schemeId: String?
    ): TinyApiResponse<SpeachSkillTokenDto>

    /**
     * The payload is typed Any.
     */
    @GET("hmcsManageService/v2/getUserAuthorityInfo")
    @Headers("headName:area")
    suspend fun getUserAuthorityInfo(@Query("userName") userName: String?): TinyApiResponse<Any>

    /**
     * Three optional query values.
     */
    @GET("lotteryJoin/getUserDetails")
    @Headers("headName:i369")
    suspend fun getUserDetails(
        @Query("loginUserName") loginUserName: String?,
        @Query("userName") userName: String?,
        @Query("phone") phone: String?
    ): TinyApiResponse<List<AccurateDetailListVo>>

    /**
     * appId and isGridLength drop out when null; pageNum and pageSize are required.
     */
    @GET("hmcsCommunity/user/list")
    @Headers("headName:area")
    suspend fun getUserList(
        @Query("communityId") communityId: String?, @Query("appId") appId: Int?,
        @Query("departLayer") departLayer: String?, @Query("isGridLength") isGridLength: Int?,
        @Query(
            "pageNum"
        ) pageNum: Int, @Query("pageSize") pageSize: Int
    ): TinyApiResponse<GetUsersByDepartLayer>

    /**
     * appId is a required Int here, unlike getUserList.
     */
    @GET("hmcsCommunity/department/list")
    @Headers("headName:area")
    suspend fun getUsersByDepartLayer(
        @Query("communityId") communityId: String?,
        @Query("appId") appId: Int
    ): TinyApiResponse<List<StaffGroupDto>>

    /**
     * pageNum and pageSize are required.
     */
    @GET("hmcsCommunity/user/getUsersByDepartLayer")
    @Headers("headName:area")
    suspend fun getUsersByDepartLayerUser(
        @Query("departLayer") departLayer: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<StaffGroupDto>

    /**
     * type is required, and currentPage drops out when null.
     */
    @GET("hmcsSelfCard/visit/selfCardAccessList")
    @Headers("headName:area")
    suspend fun getVisitSelfCardAccessList(
        @Query("currentPage") currentPage: Int?, @Query(
            "pageSize"
        ) pageSize: Int, @Query("selfCardId") selfCardId: String?,
        @Query("userName") userName: String?, @Query("type") type: Int
    ): TinyApiResponse<CardSelfCardAccessListBean>

    /**
     * Takes no arguments; the reply is a list of CommunityScreensBean.
     */
    @GET("hmcsCommunity/deviceType/all")
    @Headers("headName:area")
    suspend fun getdeviceType(): TinyApiResponse<List<CommunityScreensBean>>

    /**
     * The HardwareRankParam body must not be null.
     */
    @Headers("headName:area")
    @POST("hmcsDevice/v3/device/hardwareRank")
    suspend fun hardwareRank(@Body requstBody: HardwareRankParam?): TinyApiResponse<String>

    /**
     * The reply is a list of QuickAddInstructParam.
     */
    @GET("hmcsDevice/v3/bulletinBoard/hardwareUseRecordList")
    @Headers("headName:area")
    suspend fun hardwareUseRecordList(@Query("schemeId") schemeId: String?): TinyApiResponse<List<QuickAddInstructParam>>

    /**
     * startTimeStamp is a required Long.
     */
    @GET("hmcsDevice/v3/gateway/hasConnectedNetwork")
    @Headers("headName:area")
    suspend fun hasConnectedNetwork(
        @Query("account") account: String?,
        @Query("startTimeStamp") startTimeStamp: Long
    ): TinyApiResponse<Boolean>

    /**
     * The Kotlin parameter id is sent under the key selfCardId.
     */
    @GET("hmcsSelfCard/visit/headPicAndCount")
    @Headers("headName:area")
    suspend fun headPicAndCount(
        @Query("selfCardId") id: String?, @Query("currentPage") currentPage: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): TinyApiResponse<CardPicNumVo>

    /**
     * Same field set as enviDeviceAdd, but on the helpCupboard path.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/helpCupboard/add")
    suspend fun helpCupboardAdd(
        @Field("schemeId") schemeId: String?,
        @Field("deviceType") deviceType: String?,
        @Field("code") code: String?,
        @Field("name") name: String?
    ): TinyApiResponse<String>

    /**
     * Same field set as enviDeviceEdit.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/helpCupboard/edit")
    suspend fun helpCupboardEdit(
        @Field("id") id: String?,
        @Field("name") name: String?,
        @Field("positionId") positionId: String?,
        @Field("isOfflineNotice") isOfflineNotice: String?
    ): TinyApiResponse<Any>

    /**
     * A single id form field.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/helpCupboard/delete")
    suspend fun helpCupboardUpdateDelete(@Field("id") id: String?): TinyApiResponse<Any>

    /**
     * The reply is a MonitorDeviceAddParam.
     */
    @GET("hmcsDevice/helpCupboard/detail")
    @Headers("headName:area")
    suspend fun helpCupboardUpdateDetail(@Query("id") id: String?): TinyApiResponse<MonitorDeviceAddParam>

    /**
     * The reply is a RadarEarlyWarningDto.
     */
    @GET("hmcsDevice/helpCupboard/getAlarmConfig")
    @Headers("headName:area")
    suspend fun helpCupboardUpdateGetAlarmConfig(@Query("id") id: String?): TinyApiResponse<RadarEarlyWarningDto>

    /**
     * The Kotlin parameter id is sent under the key taskGoodId; userType is a required Int.
     */
    @GET("hmcsHelpCupboard/inner/task/goodsDetail")
    @Headers("headName:area")
    suspend fun helpGood(
        @Query("taskGoodId") id: String?, @Query(
            "userType"
        ) userType: Int
    ): TinyApiResponse<WdGoodVo>

    /**
     * The Kotlin parameter id is sent under the key taskGoodsIds; userType and doorDirection are
     * required.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsHelpCupboard/inner/task/updateGoodsHasOneKey")
    suspend fun helpOneKey(
        @Field("userType") userType: Int, @Field(
            "taskGoodsIds"
        ) id: String?, @Field("doorDirection") doorDirection: Int
    ): TinyApiResponse<Any>

    /**
     * The Kotlin parameter id is sent under the key taskId.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsHelpCupboard/inner/deliverOperation/openDoor")
    suspend fun helpOpenDoor(
        @Field("userType") userType: Int, @Field(
            "taskId"
        ) id: String?, @Field("loginUserName") loginUserName: String?
    ): TinyApiResponse<Any>

    /**
     * The Kotlin parameter id goes out as taskId and userName as loginUserName.
     */
    @GET("hmcsHelpCupboard/inner/task/goodsScan")
    @Headers("headName:area")
    suspend fun helpScan(
        @Query("taskId") id: String?, @Query("userType") userType: Int,
        @Query("loginUserName") userName: String?, @Query("goodBarCode") goodBarCode: String?
    ): TinyApiResponse<WdGoodVo>

    /**
     * The Kotlin parameter id is sent under the singular key taskGoodsId, unlike helpOneKey's
     * taskGoodsIds; restockedNum is required.
     */
    @GET("hmcsHelpCupboard/inner/task/updateGoodsHas")
    @Headers("headName:area")
    suspend fun helpUpdateGood(
        @Query("userType") userType: Int, @Query(
            "taskGoodsId"
        ) id: String?, @Query("doorDirection") doorDirection: Int,
        @Query("restockedNum") restockedNum: Int
    ): TinyApiResponse<Any>

    /**
     * userType and recorderType are required Ints.
     */
    @GET("hmcsHelpCupboard/inner/task/detail")
    @Headers("headName:area")
    suspend fun helpWd(
        @Query("id") id: String?, @Query(
            "userType"
        ) userType: Int,
        @Query("userName") userName: String?, @Query("recorderType") recorderType: Int
    ): TinyApiResponse<WdVo>

    /**
     * The same four query values as helpWd, on the finish path.
     */
    @GET("hmcsHelpCupboard/inner/task/finish")
    @Headers("headName:area")
    suspend fun helpWdComplete(
        @Query("id") id: String?, @Query(
            "userType"
        ) userType: Int,
        @Query("userName") userName: String?, @Query("recorderType") recorderType: Int
    ): TinyApiResponse<Any>

    /**
     * The Kotlin parameter id is sent under the key taskId.
     */
    @GET("hmcsHelpCupboard/inner/task/goodsList")
    @Headers("headName:area")
    suspend fun helpWdList(
        @Query("taskId") id: String?,
        @Query("userType") userType: Int
    ): TinyApiResponse<MutableList<WdGoodVo>>

    /**
     * userType is a String here, while the task detail calls send it as an Int.
     */
    @GET("hmcsHelpCupboard/inner/task/listCountApp")
    @Headers("headName:area")
    suspend fun hmcsHelpCupboardListCountApp(
        @Query("userType") userType: String?, @Query("receiveUserId") receiveUserId: String?
    ): TinyApiResponse<AssistanceListCountApp>

    /**
     * Takes no arguments; the payload is a Boolean.
     */
    @GET("/certification/ifCertification.do")
    @Headers("headName:SSO")
    suspend fun ifCertification(): TinyApiResponse<Boolean>

    /**
     * groupId is optional; the payload is a Boolean.
     */
    @GET("customer_ai_session/if_current.do")
    @Headers("headName:hmt")
    suspend fun ifCurrent(
        @Query("groupId") groupId: String?
    ): TinyApiResponse<Boolean>

    /**
     * id is sent as a query value; the reply is a VoiceBoxInfoVo.
     */
    @GET("hmcsDevice/v1/duiVoiceBox/info")
    @Headers("headName:area")
    suspend fun infoDuiVoiceBox(@Query("id") id: String?): TinyApiResponse<VoiceBoxInfoVo>

    /**
     * 无感登录
     */
    @GET("video/no/live/room/information/entrance")
    @Headers("headName:area")
    suspend fun informationEntrance(
        @Query("decrypt") decrypt: String?,
        @Query("userName") userName: String?, @Query("password") password: String?
    ): TinyApiResponse<LiveDetailDto>

    /**
     * The LiveChangeDto body must not be null.
     */
    @Headers("headName:area")
    @POST("video/live/room/information/live/change")
    suspend fun informationLiveChange(@Body liveChangeDto: LiveChangeDto?): TinyApiResponse<String>

    /**
     * The LiveConfirmPushDto body must not be null.
     */
    @Headers("headName:area")
    @POST("video/live/room/information/live/push")
    suspend fun informationLivePush(@Body liveConfirmPushDto: LiveConfirmPushDto?): TinyApiResponse<String>

    /**
     * liveId, identity and password are all optional query values.
     */
    @GET("video/live/room/information/entrance")
    @Headers("headName:area")
    suspend fun informationRoom(
        @Query("liveId") liveId: String?, @Query("identity") identity: String?,
        @Query("password") password: String?
    ): TinyApiResponse<LiveDetailDto>

    /**
     * The ShareDto body must not be null.
     */
    @Headers("headName:area")
    @POST("video/live/room/information/share")
    suspend fun informationShare(
        @Body shareDto: ShareDto?
    ): TinyApiResponse<String>

    /**
     * The reply is a list of the nested Scene type.
     */
    @GET("hmcsDevice/v3/custom/intelligentSceneList")
    @Headers("headName:area")
    suspend fun intelligentSceneList(
        @Query("schemeId") schemeId: String?,
        @Query("type") type: String?, @Query("sceneId") sceneId: String?
    ): TinyApiResponse<List<CustomSceneDetailVo.Scene>>

    /**
     * A root-relative SSO path; the reply is a RegegistLoginEntity.
     */
    @Headers("headName:SSO")
    @POST("/auroraCelerityRegister/loginTokenVerify.do")
    suspend fun jGAuthentication(@Body params: JgAuthenticationParameter?): TinyApiResponse<RegegistLoginEntity>

    /**
     * The JudgeDto body must not be null.
     */
    @Headers("headName:area")
    @POST("video/p2p/judge")
    suspend fun judge(
        @Body judgeDto: JudgeDto?
    ): TinyApiResponse<String>

    /**
     * Posts an AirTemplateDto; the reply is an RCUStudyDto.
     */
    @Headers("headName:area")
    @POST("hmcsDevice/v3/infrared/keyAirConditionerControl")
    suspend fun keyAirConditionerControl(@Body airTemplateDto: AirTemplateDto?): TinyApiResponse<RCUStudyDto>

    /**
     * searchType is a required Int.
     */
    @GET("hmcsDevice/v3/infrared/keyList")
    @Headers("headName:area")
    suspend fun keyList(
        @Query("controlId") controlId: String?,
        @Query("searchType") searchType: Int
    ): TinyApiResponse<MutableList<RCUKeyListDto>>

    /**
     * A single keyId form field; the payload is a Boolean.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/infrared/keyWork")
    suspend fun keyWork(@Field("keyId") keyId: String?): TinyApiResponse<Boolean>

    /**
     * The path starts with apis/ under its own headName.
     */
    @GET("apis/hmcscommonapp/kq/kqByDomain")
    @Headers("headName:bj.belviro")
    suspend fun kqByDomain(
        @Query("domain") domain: String?
    ): TinyApiResponse<GetKqByDomainBean>

    /**
     * pageNum and pageSize are required.
     */
    @GET("hmcsDevice/v3/log/listAlarmLogs")
    @Headers("headName:area")
    suspend fun listAlarmLogs(
        @Query("deviceId") deviceId: String?,
        @Query("gatewayId") gatewayId: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<MutableList<SMRecordsDto>>

    /**
     * longitude and latitude are required Doubles.
     */
    @GET("fooddrug/app/listClaim")
    @Headers("headName:area")
    suspend fun listClaim(
        @Query("kqLayer") kqLayer: String?,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double
    ): TinyApiResponse<List<ClaimVo>>

    /**
     * schemeId is sent as a query value; the reply is a list of SharePeopleDto.
     */
    @GET("hmcsDevice/v3/deviceShare/listCommonShare")
    @Headers("headName:area")
    suspend fun listCommonShare(@Query("schemeId") schemeId: String?): TinyApiResponse<List<SharePeopleDto>>

    /**
     * The reply is a list of ColorCommVo.
     */
    @GET("hmcsDevice/v3/lamp/listCustomColour")
    @Headers("headName:area")
    suspend fun listCustomColour(@Query("deviceId") deviceId: String?): TinyApiResponse<List<ColorCommVo>>

    /**
     * The reply is a list of SMDeviceDto.
     */
    @GET("hmcsDevice/v3/device/listDeviceByGatewayId")
    @Headers("headName:area")
    suspend fun listDeviceByGatewayId(@Query("gatewayId") gatewayId: String?): TinyApiResponse<List<SMDeviceDto>>

    /**
     * The reply is a list of AgendaDeviceDto.
     */
    @GET("hmcsDevice/v1/meeting/listDuiVoiceBox")
    @Headers("headName:area")
    suspend fun listDuiVoiceBox(@Query("schemeId") schemeId: String?): TinyApiResponse<List<AgendaDeviceDto>>

    /**
     * Same query as listForDeviceAdd, on a different path.
     */
    @GET("hmcsDevice/v3/iconLib/listForDevice")
    @Headers("headName:area")
    suspend fun listForDevice(@Query("deviceType") deviceType: String?): TinyApiResponse<List<DeviceIconBean>>

    /**
     * The reply is a list of DeviceIconBean.
     */
    @GET("hmcsDevice/v3/iconLib/listForDeviceAdd")
    @Headers("headName:area")
    suspend fun listForDeviceAdd(@Query("deviceType") deviceType: String?): TinyApiResponse<List<DeviceIconBean>>

    /**
     * The reply is a list of SMGatewayDto.
     */
    @GET("hmcsDevice/v3/gateway/listGateway")
    @Headers("headName:area")
    suspend fun listGateway(@Query("schemeId") schemeId: String?): TinyApiResponse<List<SMGatewayDto>>

    /**
     * schemeId and positionId are both optional.
     */
    @GET("hmcsDevice/v3/deviceShare/listHardwareForShare")
    @Headers("headName:area")
    suspend fun listHardwareForShare(
        @Query("schemeId") schemeId: String?,
        @Query("positionId") positionId: String?
    ): TinyApiResponse<List<ShareDeviceDto>>

    /**
     * Takes no arguments; the reply is a list of IOTListDto.
     */
    @GET("hmcsDevice/v3/scheme/listHomeScheme")
    @Headers("headName:area")
    suspend fun listHomeScheme(): TinyApiResponse<List<IOTListDto>>

    /**
     * pageSize is a String while pageNum is an Int.
     */
    @GET("hmcsDevice/v3/serious/listSeriousAlarm")
    @Headers("headName:area")
    suspend fun listSeriousAlarm(
        @Query("schemeId") schemeId: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String?
    ): TinyApiResponse<ListSeriousAlarmVo>

    /**
     * deviceSuperType is a required Int.
     */
    @GET("hmcsDevice/v3/deviceShare/listShare")
    @Headers("headName:area")
    suspend fun listShare(
        @Query("deviceId") deviceId: String?,
        @Query("deviceSuperType") deviceSuperType: Int
    ): TinyApiResponse<List<SharePeopleDto>>

    /**
     * 温湿度
     */
    @GET("hmcsDevice/v3/log/listTempHumLogs")
    @Headers("headName:area")
    suspend fun listTempHumLogs(
        @Query("deviceId") deviceId: String?,
        @Query("gatewayId") gatewayId: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<MutableList<SMRecordsDto>>

    /**
     * The reply is a list of SocketTimerDto.
     */
    @GET("hmcsDevice/v3/device/listTimerTask")
    @Headers("headName:area")
    suspend fun listTimerTask(@Query("deviceId") deviceId: String?): TinyApiResponse<List<SocketTimerDto>>

    /**
     * The path ends in .vhtm under its own headName, and paging is required.
     */
    @GET("digitalVillage/listVillage.vhtm")
    @Headers("headName:admin")
    suspend fun listVillage(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("areaLayer") areaLayer: String?
    ): TinyApiResponse<VillageInfoGetListBean>

    /**
     * The Kotlin parameter id is sent under the key deviceId.
     */
    @GET("hmcsDevice/enviDevice/listWeatherOrSoil12HLog")
    @Headers("headName:area")
    suspend fun listWeatherOrSoil12HLog(
        @Query("deviceId") id: String?,
        @Query("logType") logType: String?
    ): TinyApiResponse<List<WeatherOrSoil12HLogDto>>

    /**
     * The path has a lowercase live segment, unlike LiveChange.
     */
    @Headers("headName:area")
    @POST("video/p2p/live/connect")
    suspend fun liveConnect(@Body liveConnectDto: LiveConnectDto?): TinyApiResponse<ShuTongConnectDto>

    /**
     * The LiveMessageRooDiscuss body must not be null.
     */
    @Headers("headName:area")
    @POST("video/message/live/room/discuss")
    suspend fun liveRoomDiscuss(@Body liveMessageRooDiscuss: LiveMessageRooDiscuss?): TinyApiResponse<String>

    /**
     * onlyClaimed is always sent as true or false. sortType and the string filters drop out when
     * null.
     */
    @GET("fooddrug/app/localLabelStoreList")
    @Headers("headName:area")
    suspend fun localLabelStoreList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("kqLayer") kqLayer: String?,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("sortType") sortType: Int?,
        @Query("distanceRange") distanceRange: String?,
        @Query("label") label: String?,
        @Query("searchKey") searchKey: String?,
        @Query("onlyClaimed") onlyClaimed: Boolean
    ): TinyApiResponse<StoreListVo>

    /**
     * id, userName and identity are optional.
     */
    @GET("video/conference/logOut/conference")
    @Headers("headName:area")
    suspend fun logOutConference(
        @Query("id") id: String?,
        @Query("userName") userName: String?, @Query("identity") identity: String?
    ): TinyApiResponse<String>

    /**
     * lastId is Int? and logSize is a String; both drop out when null.
     */
    @GET("hmcsDevice/v3/door/logs")
    @Headers("headName:area")
    suspend fun logs(@Query("logType") logType: String?
        ,@Query("startDate") startDate: String?
        ,@Query("endDate") endDate: String?
        ,@Query("deviceId") deviceId: String?
        ,@Query("lastId") lastId: Int?
        ,@Query("logSize") logSize: String?
    ): TinyApiResponse<MutableList<LockRecordDto>>

    /**
     * A single controlId form field; the reply is an RCUStudyDto.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/infrared/matchingControlKey")
    suspend fun matchingControlKey(@Field("controlId") controlId: String?): TinyApiResponse<RCUStudyDto>

    /**
     * Posts the phone list as the body to a root-relative path, and returns a nullable raw
     * ResponseBody.
     */
    @Headers("headName:hmt")
    @POST("/matchingMailUserAndSave.do")
    suspend fun matchingMailUserAndSave(@Body phoneList: List<PhoneBookUserVo?>?): ResponseBody?

    @GET("video/live/room/information/userName/{userName}")
    @Headers("headName:area")
    suspend fun meetingList(
        @Path("userName") userName: String?
    ): TinyApiResponse<List<LiveDetailDto>>

    /**
     * pageSize is a String and pageNum is an Int?; each is dropped when null.
     */
    @GET("hmcsDevice/v1/meeting/app/meetingSceneList")
    @Headers("headName:area")
    suspend fun meetingSceneList(
        @Query("schemeId") schemeId: String?,
        @Query("meetingType") meetingType: Int?,
        @Query("meetingProcess") meetingProcess: Int?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: String?
    ): TinyApiResponse<List<CustomSceneDetailVo>>

    /**
     * The reply is a MutableList of MonitorDeviceAddParam.
     */
    @GET("hmcsRiverMonitor/device/list")
    @Headers("headName:area")
    suspend fun monitorDeviceList(@Query("pointId") pointId: String?): TinyApiResponse<MutableList<MonitorDeviceAddParam>>

    /**
     * The payload is a String.
     */
    @GET("monitorcenter/msg/noReadCountByParam")
    @Headers("headName:area")
    suspend fun noReadCount(
        @Query("userName") userName: String?,
        @Query("schemeId") schemeId: String?
    ): TinyApiResponse<String>

    /**
     * A root-relative SSO path; the RsaFrParameter body must not be null.
     */
    @Headers("headName:SSO")
    @POST("/ai/orcIdCard.do")
    suspend fun orcIdCard(@Body params: RsaFrParameter?): TinyApiResponse<QuickRegistIDVo>

    /**
     * The ClientSendDto body must not be null.
     */
    @Headers("headName:area")
    @POST("video/p2p/client/send")
    suspend fun p2pClientSend(@Body clientSendDto: ClientSendDto?): TinyApiResponse<String>

    /**
     * The ConfirmDto body must not be null.
     */
    @Headers("headName:area")
    @POST("video/p2p/confirm")
    suspend fun p2pConfirm(@Body confirmDto: ConfirmDto?): TinyApiResponse<String>

    /**
     * The ConnectDto body must not be null.
     */
    @Headers("headName:area")
    @POST("video/p2p/connect")
    suspend fun p2pConnect(
        @Body connectDto: ConnectDto?
    ): TinyApiResponse<String>

    /**
     * pageNum and pageSize are required.
     */
    @GET("hmcsManageService/attendanceRecord/beforeYesterdayList")
    @Headers("headName:area")
    suspend fun pbaBeforeYesterdayList(
        @Query("userName") userName: String?, @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<PbaPvo>

    /**
     * Posts a PbaVo, the same element type that pbaTodayList returns.
     */
    @Headers("headName:area")
    @POST("hmcsManageService/attendanceRecord/signIn")
    suspend fun pbaSign(
        @Body mBody: PbaVo?
    ): TinyApiResponse<Any>

    /**
     * The reply is a MutableList of PbaVo.
     */
    @GET("hmcsManageService/attendanceRecord/todayList")
    @Headers("headName:area")
    suspend fun pbaTodayList(
        @Query("userName") userName: String?
    ): TinyApiResponse<MutableList<PbaVo>>

    /**
     * Sends no headName header. The caller supplies the whole URL and gets the raw ResponseBody
     * back.
     */
    @POST
    suspend fun play(
        @Url url: String?, @Body body: SrsRequestBean?
    ): ResponseBody

    /**
     * schemeId and name are form fields; the payload is a String.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/position/add")
    suspend fun positionAdd(
        @Field("schemeId") schemeId: String?,
        @Field("name") name: String?
    ): TinyApiResponse<String>

    /**
     * The Kotlin parameter positionId is sent under the key positionIds.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/position/batchDelete")
    suspend fun positionBatchDelete(@Field("positionIds") positionId: String?): TinyApiResponse<String>

    /**
     * A single positionId form field.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/position/delete")
    suspend fun positionDelete(@Field("positionId") positionId: String?): TinyApiResponse<String>

    /**
     * positionId and name are form fields.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/position/edit")
    suspend fun positionEdit(
        @Field("positionId") positionId: String?,
        @Field("name") name: String?
    ): TinyApiResponse<String>

    /**
     * positionIds is a single string, so several ids must be joined by the caller.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/position/editRank")
    suspend fun positionEditRank(@Field("positionIds") positionIds: String?): TinyApiResponse<String>

    /**
     * withDeviceCount and withAll are always sent as true or false.
     */
    @GET("hmcsDevice/v3/position/list")
    @Headers("headName:area")
    suspend fun positionList(
        @Query("schemeId") schemeId: String?,
        @Query("withDeviceCount") withDeviceCount: Boolean,
        @Query("withAll") withAll: Boolean
    ): TinyApiResponse<PosWrapVo>

    /**
     * protocol and kqLayer are optional.
     */
    @GET("srs/public/obtain/default/protocol")
    @Headers("headName:area")
    suspend fun protocol(
        @Query("protocol") protocol: String?, @Query("kqLayer") kqLayer: String?
    ): TinyApiResponse<SreenUrlDto>

    /**
     * The reply is a GateWayVo.
     */
    @GET("hmcsDevice/v3/gateway/getById")
    @Headers("headName:area")
    suspend fun queryGateWay(@Query("id") id: String?): TinyApiResponse<GateWayVo>

    /**
     * Sends userName and schemeId, the same pair that updateReadStatus posts.
     */
    @GET("monitorcenter/msg_app//read_away")
    @Headers("headName:area")
    suspend fun readAway(
        @Query("userName") userName: String?,
        @Query("schemeId") schemeId: String?
    ): TinyApiResponse<Any>

    /**
     * couponId is a required Int. finalFaceValue is a Double written as its decimal text, so 5.0
     * becomes finalFaceValue=5.0.
     */
    @GET("businessCoupon/receiveIntegralCoupon")
    @Headers("headName:api.i369.com")
    suspend fun receiveIntegralCoupon(
        @Query("couponId") couponId: Int,
        @Query("finalFaceValue") finalFaceValue: Double
    ): ApiResponse<Any>

    /**
     * The reply is a MutableList of ProSceneVo.
     */
    @GET("hmcsDevice/v3/recommendScene/recommendSceneList")
    @Headers("headName:area")
    suspend fun recommendSceneList(
        @Query("schemeId") schemeId: String?
    ): TinyApiResponse<MutableList<ProSceneVo>>

    /**
     * A single id form field.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/device/recoverIcon")
    suspend fun recoverIcon(@Field("id") id: String?): TinyApiResponse<Any>

    /**
     * Takes no arguments; the payload is a String.
     */
    @GET("registerPassword.do")
    @Headers("headName:SSO")
    suspend fun registerPassword(): TinyApiResponse<String>

    /**
     * id is sent as a query value; the payload is typed Any.
     */
    @GET("hmcsSelfCard/visit/removeAddCount")
    @Headers("headName:area")
    suspend fun removeCardCount(@Query("id") id: String?): TinyApiResponse<Any>

    /**
     * colourId is sent as a query value.
     */
    @GET("hmcsDevice/v3/lamp/removeCustomColour")
    @Headers("headName:area")
    suspend fun removeCustomColour(@Query("colourId") colourId: String?): TinyApiResponse<String>

    /**
     * Sends deviceId, code and name as form fields.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/door/rename")
    suspend fun rename(
        @Field("deviceId") deviceId: String?,
        @Field("code") code: String?,
        @Field("name") name: String?
    ): TinyApiResponse<Any>

    /**
     * All four values are optional strings.
     */
    @GET("hmcsSecurity/river/reportOrDisRoleList")
    @Headers("headName:area")
    suspend fun reportOrDisRoleList(
        @Query("areaLayer") areaLayer: String?, @Query("userName") userName: String?,
        @Query("type") type: String?, @Query("searchKey") searchKey: String?
    ): TinyApiResponse<MutableList<StaffGroupDto>>

    /**
     * id is optional; the payload is a String.
     */
    @GET("customer_ai_session/reset_read_count.do")
    @Headers("headName:hmt")
    suspend fun resetReadCount(
        @Query("id") id: String?
    ): TinyApiResponse<String>

    /**
     * schemeId is a required Int here, unlike the String schemeId used elsewhere. The path is
     * root-relative.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("/hmcsDevice/robot/add")
    suspend fun robotAdd(
        @Field("schemeId") schemeId: Int,
        @Field("deviceType") deviceType: Int,
        @Field("devid") devid: String?
    ): TinyApiResponse<String>

    /**
     * The Kotlin parameter domain is sent under the key deviceType.
     */
    @GET("hmcsDevice/robot/chek")
    @Headers("headName:area")
    suspend fun robotChek(
        @Query("deviceType") domain: Int,
        @Query("devid") devid: String?
    ): TinyApiResponse<Any>

    /**
     * A single id form field.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/robot/delete")
    suspend fun robotDelete(@Field("id") id: String?): TinyApiResponse<Any>

    /**
     * The reply is an SMDeviceDetailDto.
     */
    @GET("hmcsDevice/robot/detail")
    @Headers("headName:area")
    suspend fun robotDetail(@Query("id") id: String?): TinyApiResponse<SMDeviceDetailDto>

    /**
     * id and name are form fields.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/robot/updateName")
    suspend fun robotUpdateName(
        @Field("id") id: String?,
        @Field("name") name: String?
    ): TinyApiResponse<Any>

    /**
     * id and positionId are form fields.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/robot/updatePosition")
    suspend fun robotUpdatePosition(
        @Field("id") id: String?,
        @Field("positionId") positionId: String?
    ): TinyApiResponse<Any>

    /**
     * The reply is a LiveDetailDto.
     */
    @GET("video/live/room/information/logOut/live")
    @Headers("headName:area")
    suspend fun roomlogOut(
        @Query("id") id: String?, @Query("identity") identity: String?
    ): TinyApiResponse<LiveDetailDto>

    /**
     * selfCardId is a required Int; the reply is an ApiResponse.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsSelfCard/v1/saveCollection")
    suspend fun saveCollect(
        @Field("selfCardId") selfCardId: Int
    ): ApiResponse<SaveCardCollectWrap>

    /*隐私*/
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsSelfCard/v1/saveOrUpdateStatus")
    suspend fun saveOrUpdateStatus(
        @Field("userName") userName: String?,
        @Field("hidePhoneNumber") hidePhoneNumber: Int,
        @Field("publicStatus") publicStatus: Int
    ): ApiResponse<Any>

    /**
     * Root-relative path; the reply is a list of Device2PosVo.
     */
    @GET("/monitorcenter/device/getCameraByPositionId")
    @Headers("headName:area")
    suspend fun sceneCameraByPosition(
        @Query("schemeId") schemeId: String?,
        @Query("positionId") positionId: String?
    ): TinyApiResponse<List<Device2PosVo>>

    /**
     * The reply is a CustomSceneDetailVo.
     */
    @GET("hmcsDevice/v3/custom/sceneDetails")
    @Headers("headName:area")
    suspend fun sceneDetails(@Query("sceneId") sceneId: String?): TinyApiResponse<CustomSceneDetailVo>

    /**
     * type is a required Int.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/device/sceneDeviceBind")
    suspend fun sceneDeviceBind(
        @Field("deviceId") deviceId: String?,
        @Field("sceneId") sceneId: String?,
        @Field("type") type: Int
    ): TinyApiResponse<Any>

    /**
     * type, pageNum and pageSize are required Ints.
     */
    @GET("hmcsDevice/v3/recommendScene/sceneDeviceByPosition")
    @Headers("headName:area")
    suspend fun sceneDeviceByPosition(
        @Query("schemeId") schemeId: String?,
        @Query("sceneId") sceneId: String?,
        @Query("positionId") positionId: String?,
        @Query("type") type: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<List<Device2PosVo>>

    /**
     * type is a required Int.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/device/sceneDeviceExecute")
    suspend fun sceneDeviceExecute(
        @Field("deviceId") deviceId: String?,
        @Field("type") type: Int
    ): TinyApiResponse<Any>

    /**
     * The reply is a list of SceneSwitchVo.
     */
    @GET("hmcsDevice/v3/device/sceneDeviceList")
    @Headers("headName:area")
    suspend fun sceneDeviceList(@Query("id") id: String?): TinyApiResponse<List<SceneSwitchVo>>

    /**
     * Same path and form keys as updateEnable; only the Kotlin parameter names differ.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/custom/updateEnable")
    suspend fun sceneUpdateEnable(
        @Field("id") id: String?,
        @Field("enable") enable: Int
    ): TinyApiResponse<String>

    /**
     * The reply is an IOTListDto.
     */
    @GET("hmcsDevice/v3/scheme/schemeDetail")
    @Headers("headName:area")
    suspend fun schemeDetail(@Query("id") id: String?): TinyApiResponse<IOTListDto>

    /**
     * operType and subjectType drop out when null; paging is required.
     */
    @GET("hmcsDevice/v3/schemeUserLog/listUser")
    @Headers("headName:area")
    suspend fun schemeUserLogListUser(
        @Query("schemeId") schemeId: String?,
        @Query("operType") operType: Int?,
        @Query("subjectType") subjectType: Int?,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("searchKey") searchKey: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<List<IotRecordDaTaBean>>

    /**
     * Ten nullable form fields, each dropped when null. The prices are strings.
     */
    @FormUrlEncoded
    @Headers("headName:www.i369.com")
    @POST("product/v2/portal/searchList")
    suspend fun searchList(
        @Field("areaLayer") areaLayer: String?,
        @Field("orderby") orderby: Int?,
        @Field("key") key: String?,
        @Field("brandIds") brandIds: String?,
        @Field("startPrice") startPrice: String?,
        @Field("endPrice") endPrice: String?,
        @Field("type") type: Int?,
        @Field("pageNo") pageNo: Int?,
        @Field("pageSize") pageSize: Int?,
        @Field("cateLayer") cateLayer: String?
    ): TinyApiResponse<PortalSearchListBean>

    /**
     * The Kotlin parameter counts goes out as page_counts and index as page_index; both are
     * required Ints.
     */
    @FormUrlEncoded
    @Headers("headName:OPEN")
    @POST("personas_api/v1/self_down_card")
    suspend fun selfRm(
        @Field("userName") userName: String?,
        @Field("page_counts") counts: Int, @Field("page_index") index: Int
    ): TinyApiResponse<MutableList<SelfCard>>

    /**
     * All three values are optional.
     */
    @GET("customer_ai_session/service_change_manual.do")
    @Headers("headName:hmt")
    suspend fun serviceChangeManual(
        @Query("serviceProjectName") serviceProjectName: String?,
        @Query("groupId") groupId: String?, @Query(
            "serviceProjectId"
        ) serviceProjectId: String?
    ): TinyApiResponse<String>

    /**
     * id is optional; the payload is a String.
     */
    @GET("customer_ai_session/service_hang_up.do")
    @Headers("headName:hmt")
    suspend fun serviceHangUp(
        @Query("id") id: String?
    ): TinyApiResponse<String>

    /**
     * alarmDuration is a required Int.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3//device/setAlarmDuration")
    suspend fun setAlarmDuration(
        @Field("deviceId") deviceId: String?,
        @Field("alarmDuration") alarmDuration: Int
    ): TinyApiResponse<Any>

    /**
     * alarmVolume is a required Int.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3//device/setAlarmVolume")
    suspend fun setAlarmVolume(
        @Field("deviceId") deviceId: String?,
        @Field("alarmVolume") alarmVolume: Int
    ): TinyApiResponse<Any>

    /**
     * The Kotlin parameter id is sent under the key deviceId; type and data drop out when null.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/device/setFunctionKSD")
    suspend fun setFunctionKSD(
        @Field("deviceId") id: String?,
        @Field("type") type: Int?,
        @Field("data") data: Int?
    ): TinyApiResponse<String>

    /**
     * schemeId and userName are form fields.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/schemeUser/setManager")
    suspend fun setManager(
        @Field("schemeId") schemeId: String?,
        @Field("userName") userName: String?
    ): TinyApiResponse<Any>

    /**
     * protectedVal is a String.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/device/setProtectedVal")
    suspend fun setProtectedVal(
        @Field("id") id: String?,
        @Field("protectedVal") protectedVal: String?
    ): TinyApiResponse<Any>

    /**
     * 配置推荐场景
     */
    @Headers("headName:area")
    @POST("")
    suspend fun setUpRecommendScene(@Url url: String?, @Body body: SetUpRecommendSceneParam?): TinyApiResponse<String>

    /**
     * A single words form field.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsSelfCard/v1/startVirtual")
    suspend fun startVirtual(@Field("words") words: String?): TinyApiResponse<String>

    /**
     * Five optional form fields.
     */
    @FormUrlEncoded
    @Headers("headName:deviceManage")
    @POST("stockOut")
    suspend fun stockOut(
        @Field("salerName") salerName: String?,
        @Field("salerPhone") salerPhone: String?, @Field("phoneId") phoneId: String?,
        @Field("salerUserName") salerUserName: String?, @Field("outNote") outNote: String?
    ): TinyApiResponse<Any>

    /**
     * token is a query value.
     */
    @GET("hmcsSelfCard/v1/stopVirtual")
    @Headers("headName:area")
    suspend fun stopVirtual(@Query("token") token: String?): TinyApiResponse<String>

    /**
     * topNum drops out when null.
     */
    @GET("hmcsManageService/data/analyse/storeEffectTopProductList")
    @Headers("headName:area")
    suspend fun storeEffectTopProductList(
        @Query("userName") userName: String?, @Query("topNum") topNum: Int?
    ): TinyApiResponse<MutableList<DataCommodityBean>>

    /**
     * The reply is an RCUStudyDto.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/infrared/study")
    suspend fun study(
        @Field("controlId") controlId: String?,
        @Field("name") name: String?
    ): TinyApiResponse<RCUStudyDto>

    /**
     * The payload is a Boolean.
     */
    @GET("hmcsDevice/v3/infrared/studyResult")
    @Headers("headName:area")
    suspend fun studyResult(@Query("keyId") keyId: String?): TinyApiResponse<Boolean>

    /**
     * pageNo and pageSize are required.
     */
    @GET("hmcsSuperviseInfo/superviseInfo/getListForApp")
    @Headers("headName:area")
    suspend fun superviseInfoGetList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("areaLayerReception") areaLayerReception: String?
    ): TinyApiResponse<SuperviseInfoGetListBean>

    /**
     * taskType is a required Int.
     */
    @GET("hmcsHelpCupboard/inner/task/listUnFinishCountApp")
    @Headers("headName:area")
    suspend fun taskListUnFinishCountApp(
        @Query("userType") userType: String?, @Query("receiveUserId") receiveUserId: String?,
        @Query("taskType") taskType: Int
    ): TinyApiResponse<ListUnFinishCountAppBean>

    /**
     * The reply is a SpeachTokenDto.
     */
    @GET("hmcsDevice/v1/duiUser/getUserAndAuthInfo")
    @Headers("headName:area")
    suspend fun tokenDuiVoiceBox(@Query("schemeId") schemeId: String?): TinyApiResponse<SpeachTokenDto>

    /**
     * pageSize and currentPage are required; the path is root-relative.
     */
    @FormUrlEncoded
    @Headers("headName:topdetail")
    @POST("/search/major/infoList")
    suspend fun topLineAdList(
        @Field("pageSize") pageSize: Int,
        @Field("currentPage") currentPage: Int,
        @Field("kqLayer") kqLayer: String?
    ): TinyApiResponse<TopInfoList>

    /**
     * recommendedCategory is a required Int here, while cardLabelApiGradeLabelSearch sends it as a
     * nullable String.
     */
    @FormUrlEncoded
    @Headers("headName:OPEN")
    @POST("card_label_api/v1/trade_layer_label_search")
    suspend fun tradeLayerLabelSearch(
        @Field("trade_layer") tradeLayer: String?,
        @Field("recommended_category") recommendedCategory: Int
    ): TinyApiResponse<List<CardLabel>>

    /**
     * The reply is a DoorLockDto, the same type bell returns.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/door/unlock")
    suspend fun unlock(
        @Field("deviceId") deviceId: String?,
        @Field("password") password: String?
    ): TinyApiResponse<DoorLockDto>

    /**
     * The reply is a list of UnreadSeriousAlarmListVo.
     */
    @GET("monitorcenter/msg_app/unreadSeriousAlarmList")
    @Headers("headName:area")
    suspend fun unreaDseriousAlarmList(
        @Query("schemeId") schemeId: String?,
        @Query("userName") userName: String?
    ): TinyApiResponse<List<UnreadSeriousAlarmListVo>>

    /**
     * A multipart POST to the caller's url: the file parts plus a file_type part built from a
     * RequestBody. A null file_type is skipped.
     */
    @Headers("headName:OPEN")
    @Multipart
    @POST("")
    suspend fun upCompressFile(
        @Url url: String?,
        @Part part: List<MultipartBody.Part?>?,
        @Part("file_type") fileType: RequestBody?
    ): TinyApiResponse<UpFileVo>

    /**
     * A multipart POST to the caller's url; null parts are skipped.
     */
    @Headers("headName:area")
    @Multipart
    @POST("")
    suspend fun upFile(
        @Url url: String?,
        @Part part: List<MultipartBody.Part?>?
    ): TinyApiResponse<UpFileVo>

    /**
     * Sends no headName header; waterMarkText is a named part.
     */
    @Multipart
    @POST("")
    suspend fun upFileMall(
        @Url url: String?,
        @Part part: List<MultipartBody.Part?>?,
        @Part("waterMarkText") waterMarkText: RequestBody?
    ): TinyApiResponse<FileBean>

    /**
     * Same parts as upFile, under the OPEN headName, and decodes CardAddPicVo.
     */
    @Headers("headName:OPEN")
    @Multipart
    @POST("")
    suspend fun upMutableCompressFile(
        @Url url: String?,
        @Part part: List<MultipartBody.Part?>?
    ): TinyApiResponse<CardAddPicVo>

    /**
     * onOff is a String.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/device/updateOnOff")
    suspend fun updataOnOff(
        @Field("id") id: String?,
        @Field("onOff") onOff: String?
    ): TinyApiResponse<String>

    /**
     * type and status are required Ints.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/scheme/updateAlarmType")
    suspend fun updateAlarmType(
        @Field("id") id: String?,
        @Field("type") type: Int,
        @Field("status") status: Int
    ): TinyApiResponse<Any>

    /**
     * para is a String.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/lamp/updateAutoColour")
    suspend fun updateAutoColour(
        @Field("id") id: String?,
        @Field("para") para: String?
    ): TinyApiResponse<String>

    /**
     * saturation and colour are strings.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/lamp/updateColour")
    suspend fun updateColour(
        @Field("id") id: String?,
        @Field("saturation") saturation: String?,
        @Field("colour") colour: String?
    ): TinyApiResponse<String>

    /**
     * colorTemp is a String.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/lamp/updateColourTempe")
    suspend fun updateColourTempe(
        @Field("id") id: String?,
        @Field("colorTemp") colorTemp: String?
    ): TinyApiResponse<String>

    /**
     * A form-encoded POST to the caller's url.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("")
    suspend fun updateDeviceAddress(
        @Url url: String?,
        @Field("id") id: String?,
        @Field("address") address: String?,
        @Field("addressDetail") addressDetail: String?,
        @Field("location") location: String?,
        @Field("photo") photo: String?
    ): TinyApiResponse<Any>

    /**
     * id and name are form fields.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/device/updateDeviceName")
    suspend fun updateDeviceName(@Field("id") id: String?, @Field("name") name: String?): TinyApiResponse<String>

    /**
     * id, name and positionId are optional.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v1/duiVoiceBox/update")
    suspend fun updateDuiVoiceBox(
        @Field("id") id: String?,
        @Field("name") name: String?,
        @Field("positionId") positionId: String?
    ): TinyApiResponse<Any>

    /**
     * The Kotlin parameter sceneId is sent under the key id.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/custom/updateEnable")
    suspend fun updateEnable(
        @Field("id") sceneId: String?,
        @Field("enable") enable: Int
    ): TinyApiResponse<String>

    /**
     * iconId drops out when null.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/device/updateIcon")
    suspend fun updateIcon(
        @Field("id") id: String?,
        @Field("name") name: String?, @Field("iconId") iconId: Int?
    ): TinyApiResponse<Any>

    /**
     * isOfflineNotice is a required Int.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/device/updateIsOfflineNotice")
    suspend fun updateIsOfflineNotice(
        @Field("id") id: String?,
        @Field("isOfflineNotice") isOfflineNotice: Int
    ): TinyApiResponse<String>

    /**
     * isProtected is a required Int.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/device/updateIsProtected")
    suspend fun updateIsProtected(
        @Field("id") id: String?,
        @Field("isProtected") isProtected: Int
    ): TinyApiResponse<String>

    /**
     * light is a String.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/lamp/updateLight")
    suspend fun updateLight(
        @Field("id") id: String?,
        @Field("light") light: String?
    ): TinyApiResponse<String>

    /**
     * id and positionId are form fields.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/device/updatePosition")
    suspend fun updatePosition(
        @Field("id") id: String?, @Field("positionId") positionId: String?
    ): TinyApiResponse<String>

    /**
     * schemeId and userName are form fields.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("monitorcenter/msg_app/updateReadStatus")
    suspend fun updateReadStatus(
        @Field("schemeId") schemeId: String?,
        @Field("userName") userName: String?
    ): TinyApiResponse<Any>

    /**
     * id and name are form fields.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/custom/updateName")
    suspend fun updateSceneName(
        @Field("id") id: String?,
        @Field("name") name: String?
    ): TinyApiResponse<String>

    /**
     * type is a String.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("monitorcenter/device/updateShotOnOff")
    suspend fun updateShotOnOff(
        @Field("id") id: String?,
        @Field("type") type: String?
    ): TinyApiResponse<String>

    /**
     * id and positionId are form fields.
     */
    @FormUrlEncoded
    @Headers("headName:area")
    @POST("hmcsDevice/v3/gateway/updatePosition")
    suspend fun updateWayPosition(
        @Field("id") id: String?,
        @Field("positionId") positionId: String?
    ): TinyApiResponse<String>

    /**
     * A GET, so all four values, including identityCard, travel in the query string of the URL.
     */
    @GET("/certification/userCertification.do")
    @Headers("headName:SSO")
    suspend fun userCertification(
        @Query("realName") realName: String?,
        @Query("identityCard") identityCard: String?, @Query("frontIdCardUrl") frontIdCardUrl: String?,
        @Query(
            "backIdCardUrl"
        ) backIdCardUrl: String?
    ): ApiResponse<Any>

    /**
     * Posts and receives a MeetingUserListBean.
     */
    @Headers("headName:area")
    @POST("video/conference/device/user/list")
    suspend fun userList(@Body meetingUserListBean: MeetingUserListBean?): TinyApiResponse<MeetingUserListBean>

    /**
     * pageNum and pageSize are required.
     */
    @GET("hmcsAdvAdvertiser/v1/advertiserRank/valueRankingList")
    @Headers("headName:area")
    suspend fun valueRankingList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("areaLayer") areaLayer: String?
    ): TinyApiResponse<ValueRankingListBean>

    /**
     * Same multipart shape as fileUpload, but on the fileMax/upload path and decoding
     * UploadFileVo.
     */
    @Headers("headName:area")
    @Multipart
    @POST("video/fileMax/upload")
    suspend fun videoUpload(@Part part: List<MultipartBody.Part?>?): TinyApiResponse<UploadFileVo>

    /**
     * Sends snCode1, snCode2 and version under the deviceManage headName.
     */
    @FormUrlEncoded
    @Headers("headName:deviceManage")
    @POST("store")
    suspend fun warehousingStore(
        @Field("snCode1") snCode1: String?,
        @Field("snCode2") snCode2: String?, @Field("version") version: String?
    ): TinyApiResponse<String>
}
