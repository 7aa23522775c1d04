/*
 * Collects the backend request paths the app uses into one singleton object of compile-time string
 * constants. Most entries are relative paths that start with a service segment such as hmcsDevice,
 * hmcsRiverMonitor, hmcsSelfCard or video, and many of these carry a version such as v1 or v3
 * inside the string itself. A few entries are complete http URLs with their own host. Because
 * every member is a const val, each value is inlined at the place it is used and can serve as an
 * annotation argument, so the object holds no runtime state and needs no initialization order.
 * Some entries end in a slash or an open query parameter and only become a usable path after a
 * caller appends a value.
 */
package com.belviro.android.vm

/**
 * Being a Kotlin object, it has exactly one instance and needs no construction, so members are
 * read as RequestConstants.name. Editing a value changes every caller that names the constant, but
 * each caller only sees the new value after it is recompiled.
 */
object RequestConstants {


    /**
     * The monitorcenter paths have no version segment, while most hmcsDevice paths in this object
     * put v1 or v3 directly after the service name.
     */
    const val deviceInfo = "monitorcenter/manage/device/deviceInfo"
    const val updateShotOnOff = "monitorcenter/device/updateShotOnOff"
    /**
     * updateAutoColour shares the hmcsDevice/v3/lamp prefix with updateColour, updateColourTempe,
     * updateLight and the three custom colour constants further down.
     */
    const val updateAutoColour = "hmcsDevice/v3/lamp/updateAutoColour"
    const val customUpdateName = "hmcsDevice/v3/custom/updateName"

    //通用分享
    const val listCommonShare = "hmcsDevice/v3/deviceShare/listCommonShare";
    /**
     * addCommonShare points at the schemeUser group, while the list and delete paths on either
     * side of it use deviceShare, so these three do not share one prefix.
     */
    const val addCommonShare = "hmcsDevice/v3/schemeUser/addUser";
    const val delCommonShare = "hmcsDevice/v3/deviceShare/delCommonShare";

    //删除自定义场景
    const val deleteCustomScene = "hmcsDevice/v3/custom/deleteCustomScene";

    //手动触发自定义场景
    const val customExecute = "hmcsDevice/v3/custom/execute";

    //下发自定义场景
    const val editCustomScene = "hmcsDevice/v3/custom/editScene";

    /**
     * customList, updateEnable and sceneDetail join the other hmcsDevice/v3/custom scene paths,
     * which also include createCustomScene further down at custom/addScene.
     */
    const val customList = "hmcsDevice/v3/custom/customList";
    /**
     * updateEnable and scenceUpdateEnable below hold the identical string. They are separate
     * constants, so editing one leaves the other unchanged.
     */
    const val updateEnable = "hmcsDevice/v3/custom/updateEnable";
    /**
     * The constant name is singular, but the path it holds ends in sceneDetails, and the path
     * string is what gets sent.
     */
    const val sceneDetail = "hmcsDevice/v3/custom/sceneDetails";
    //场景触发位置列表
    const val customExistPositionScene = "hmcsDevice/v3/custom/existPositionScene";

    //获取对讲机token
    const val getTokenForApp = "hmcsDevice/v1/duiAuth/getTokenForApp"

    //查询对讲机列表
    const val listDuiVoiceBox = "hmcsDevice/v1/meeting/listDuiVoiceBox"


    //自定义接口
    const val scenceUpdateEnable = "hmcsDevice/v3/custom/updateEnable";
    //场景触发位置设备列表
    const val customIsTriggerPositionScene = "hmcsDevice/v3/custom/isTriggerPositionScene";

    //智能场景列表
    const val intelligentSceneList = "hmcsDevice/v3/custom/intelligentSceneList";

    //智家场景列表
    const val digitalVillageStatus = "hmcsDevice/v3/scheme/digitalVillageStatus"
    /**
     * helpScan uses the hmcsHelpCupboard/inner/task prefix shared by the material section further
     * down. Where a constant is declared in this object has no effect on what it holds.
     */
    const val helpScan = "hmcsHelpCupboard/inner/task/goodsScan"

    const val setAlarmDuration = "hmcsDevice/v3//device/setAlarmDuration"

    const val setAlarmVolume = "hmcsDevice/v3//device/setAlarmVolume"
    /**
     * adBannerList shares the hmcsAdvAdvertiser/v1 prefix with valueRankingList near the end of
     * the object. getAdStatus, declared beside that one, uses hmcsAdvAgency instead.
     */
    const val adBannerList = "hmcsAdvAdvertiser/v1/userRecommendAdvs/listAd"

    /**
     * deleteReporting, updateReporting, myReporting and disasterReporting all sit under
     * hmcsRiverMonitor/alarm, the same prefix as alarmList and alarmDetail below.
     */
    const val deleteReporting = "hmcsRiverMonitor/alarm/deleteReporting";
    //安全 上报
    const val updateReporting = "hmcsRiverMonitor/alarm/updateReporting";

    //安全 列表
    const val myReporting = "hmcsRiverMonitor/alarm/myReporting";

    //安全 上报
    const val disasterReporting = "hmcsRiverMonitor/alarm/disasterReporting";

    //安全 设备列表
    const val listRecordOrException = "hmcsRiverMonitor/riverPoint/listRecordOrException";

    //安全 首页列表
    const val rmList = "hmcsRiverMonitor/riverPoint/list";

    /**
     * commandCenterGetLive is the only path in this object under hmcsRiverMonitor/commandCenter.
     */
    const val commandCenterGetLive = "hmcsRiverMonitor/commandCenter/getLive";
    //安全 告警列表
    const val alarmList = "hmcsRiverMonitor/alarm/alarmList";
    //安全 告警详情
    const val alarmDetail = "hmcsRiverMonitor/alarm/alarmDetail";

    //安全 设备列表
    const val deviceList = "hmcsRiverMonitor/device/list";
    /**
     * These four complete the hmcsRiverMonitor/device set that deviceList opens above. The
     * similarly named enviDevice and robot constants point at hmcsDevice instead, so only the
     * prefix tells the groups apart.
     */
    const val deviceAdd = "hmcsRiverMonitor/device/add"
    const val deviceDelete = "hmcsRiverMonitor/device/delete"
    const val deviceDetail = "hmcsRiverMonitor/device/detail"
    const val deviceEdit = "hmcsRiverMonitor/device/edit"

    //緊急上報列表
    const val reportOrDisRoleList = "hmcsSecurity/river/reportOrDisRoleList";


    //智家场景列表
    const val recommendSceneList = "hmcsDevice/v3/recommendScene/recommendSceneList";

    //智能设备执行
    const val sceneDeviceExecute = "hmcsDevice/v3/device/sceneDeviceExecute";

    /**
     * enableSceneDevice and sceneDeviceByPosition use the recommendScene group, while
     * sceneDeviceList, sceneDeviceBind and recoverIcon use the device group of the same
     * hmcsDevice/v3 service.
     */
    const val enableSceneDevice = "hmcsDevice/v3/recommendScene/enableSceneDevice";

    const val sceneDeviceList = "hmcsDevice/v3/device/sceneDeviceList";
    //智能设备添加
    const val sceneDeviceBind = "hmcsDevice/v3/device/sceneDeviceBind";
    const val sceneDeviceByPosition = "hmcsDevice/v3/recommendScene/sceneDeviceByPosition";
    const val recoverIcon = "hmcsDevice/v3/device/recoverIcon";

    //下发智能场景
    const val executeHome = "hmcsDevice/v3/recommendScene/execute";

    /*******************************  材料包 **************************** */

    //材料包商品列表
    const val getHmcsHelpCupboardTaskListApp =
        "hmcsHelpCupboard/inner/task/listApp"
    /**
     * getRoleInfoByUserName targets hmcsSecurity, like reportOrDisRoleList above, even though it
     * is declared among the hmcsHelpCupboard task paths.
     */
    const val getRoleInfoByUserName =
        "hmcsSecurity/river/getRoleInfoByUserName"

    //任务消息列表
    const val hmcsHelpCupboardListCountApp =
        "hmcsHelpCupboard/inner/task/listCountApp"

    //任务监控列表
    const val taskListUnFinishCountApp =
        "hmcsHelpCupboard/inner/task/listUnFinishCountApp"

    //完成任务
    const val helpWdComplete = "hmcsHelpCupboard/inner/task/finish"

    //开柜子
    const val helpOpenDoor = "hmcsHelpCupboard/inner/deliverOperation/openDoor"

    //修改一键式
    const val helpOneKey = "hmcsHelpCupboard/inner/task/updateGoodsHasOneKey"

    //修改领取状态
    const val helpUpdateGood = "hmcsHelpCupboard/inner/task/updateGoodsHas"

    //获取配送商品列表
    const val getHelpWdList = "hmcsHelpCupboard/inner/task/goodsList"

    //根据任务ID获取配送商品列表
    const val getHelpWd = "hmcsHelpCupboard/inner/task/detail"

    //id获取商品详情
    const val getHelpGood = "hmcsHelpCupboard/inner/task/goodsDetail"
    /**
     * selfRm uses a snake_case path under personas_api, so its segment spelling differs in style
     * from the camelCase hmcs paths around it and must be kept exactly as written.
     */
    const val selfRm = "personas_api/v1/self_down_card"

    //安全 巡河工具上报
    const val listPointClock = "hmcsRiverMonitor/patrolClock/listMy";

    /*********************************** 数字村庄接口 *************************************/

    //挂牌的左侧村庄列表
    const val listVillage = "digitalVillage/listVillage.vhtm"
    /**
     * Both digitalVillage paths end in .vhtm. The suffix is part of the path string, not something
     * added to it later.
     */
    const val ppList = "digitalVillage/listChci.vhtm"

    /**
     * listForDevice shares hmcsDevice/v3/iconLib with listForDeviceAdd, listForDevice2 and
     * listCommon further down.
     */
    const val listForDevice = "hmcsDevice/v3/iconLib/listForDevice"

    //数字化开通
    const val getDigitalOpenCheckList = "hmcsDigitalManager/digitalOpen/checkList"

    /* 会议直播用接口start*/
    const val getSimpleById = "video/live/room/information/getSimpleById"

    //会议状态改变
    const val informationLiveChange = "video/live/room/information/live/change"
    /**
     * The live room paths differ in small ways. informationEntrance has an extra no segment after
     * video, while informationRoom does not; apart from that, the two strings are the same.
     */
    const val informationLivePush = "video/live/room/information/live/push"
    const val informationEntrance = "video/no/live/room/information/entrance"
    const val informationRoom = "video/live/room/information/entrance"
    const val informationRoomlogOut = "video/live/room/information/logOut/live"
    const val informationShare = "video/live/room/information/share"
    const val fileList = "video/live/room/file/list"
    const val liveRoomDiscuss = "video/message/live/room/discuss"

    //授权申请列表
    const val meetingList = "video/live/room/information/userName/"

    /* 会议直播用接口end*/

    //会议讨论
    const val discuss = "video/message/conference/discuss"
    /**
     * conference ends in a slash and acts as a prefix. For example, conference + "123" gives
     * video/conference/123. The full conference paths below spell out the prefix themselves
     * instead of building on this constant.
     */
    const val conference = "video/conference/"
    const val conferenceChange = "video/conference/change"
    const val entrance = "video/conference/entrance"
    const val branchList = "video/conference/device/branch/list"
    const val userList = "video/conference/device/user/list"
    const val agendaList = "video/agenda/list"
    /**
     * encryptKey also ends in a slash, so a key identifier is appended to it. For example,
     * encryptKey + "abc" gives video/common/encrypt/key/abc.
     */
    const val encryptKey = "video/common/encrypt/key/"
    const val fileUpload = "video/file/upload"
    /**
     * videoUpload differs from fileUpload only in its fileMax segment, which takes the place of
     * file.
     */
    const val videoUpload = "video/fileMax/upload"

    //点对点通话
    const val judge = "video/p2p/judge"
    /**
     * The video/p2p group comes in pairs: a base action and a change variant, such as confirm and
     * confirm/change, or connect and connect/change.
     */
    const val p2pClientSend = "video/p2p/client/send"
    const val p2pConfirm = "video/p2p/confirm"
    const val p2pConnect = "video/p2p/connect"
    const val confirmChange = "video/p2p/confirm/change"
    const val connectChange = "video/p2p/connect/change"
    const val liveConnect = "video/p2p/live/connect"
    /**
     * LiveChange and its path both use a capital L, unlike liveConnect above. The string is sent
     * with that exact case.
     */
    const val LiveChange = "video/p2p/Live/change"

    //直播、会议分享页
    const val hmt_live_share = "http://share.example/live/hmcsliveH5/"
    /**
     * hmt_meeting_share and hmt_live_share above are complete http URLs rather than relative
     * paths. Each ends in a slash so an identifier can be appended; for example, appending "42"
     * gives a URL ending in hmcsmeetingH5/42.
     */
    const val hmt_meeting_share = "http://share.example/live/hmcsmeetingH5/"

    //job专区
    const val getServiceJobList = "hmcsCommunity/service/job/list"
    /**
     * The job list and job seek list share the hmcsCommunity/service/job prefix.
     */
    const val getServiceJobSeekList = "hmcsCommunity/service/job/seek/list"

    //home页视频天气轮播图
    const val requireWeather =
        "http://restapi.amap.com/v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city="

    const val getAnnualFee = "productCloud/getAnnualFee"

    /**
     * 发现页
     */
    const val topLineAdList = "/search/major/infoList"

    //商品类目
    const val getProductByStoreId = "/product/getProductByStoreId"

    //获取banner轮播图
    const val getAllBrand = "/product/v2/portal/getAllBrand"

    //搜索
    const val searchList = "product/v2/portal/searchList"

    //高新地区编码更新
    const val getAdCodeByLayer = "/getAdCodeByLayer.do"
    /**
     * updatePosition and gatewayOfflineNotice target the device and gateway groups of
     * hmcsDevice/v3. updateIsOfflineNotice further down is the device-level counterpart of this
     * gateway notice path.
     */
    const val updatePosition = "hmcsDevice/v3/device/updatePosition"
    const val gatewayOfflineNotice = "hmcsDevice/v3/gateway/updateIsOfflineNotice"

    ///一户一桌列表
    const val eehList = "/storeAptitude/getStoreByAreaLayer"
    /**
     * positionList, positionAdd, positionDelete, positionEdit and positionEditRank, together with
     * positionBatchDelete further down, make up the hmcsDevice/v3/position set.
     */
    const val positionList = "hmcsDevice/v3/position/list"
    const val positionAdd = "hmcsDevice/v3/position/add"
    const val positionDelete = "hmcsDevice/v3/position/delete"
    const val positionEdit = "hmcsDevice/v3/position/edit"
    const val positionEditRank = "hmcsDevice/v3/position/editRank"

    //获取对应的快手宝列表
    const val getListSchemeGroup = "hmcsDevice/v3/scheme/listSchemeGroup"
    const val listHomeScheme = "hmcsDevice/v3/scheme/listHomeScheme"
    const val listGateway = "hmcsDevice/v3/gateway/listGateway"

    /**
     * getUserAuthorityInfo and checkExpire sit under hmcsManageService/v2, as do getAgents and
     * getAuthority further down.
     */
    const val getUserAuthorityInfo = "hmcsManageService/v2/getUserAuthorityInfo"
    const val checkExpire = "hmcsManageService/v2/isExpire"

    //查询企业使用的批次对应的企业id
    const val getEnterpriseByUsername =
        "hmcsEnterprise/v2/enterpriseAnalysis/findByConnectUse"
    /**
     * getStoreAuth, stockOut and warehousing are single-segment paths with no service prefix.
     * warehousing holds the value store, so searching for the path text will not find this
     * constant name.
     */
    const val getStoreAuth = "storeAuth"
    const val stockOut = "stockOut"
    const val warehousing = "store"
    /**
     * The four lotteryJoin paths share one prefix. changeRpInfo and rpInfo further down use
     * lottery/new instead.
     */
    const val editUserDetails = "lotteryJoin/editUserDetails"
    const val getCustomLabels = "lotteryJoin/getCustomLabels"
    const val getUserDetails = "lotteryJoin/getUserDetails"
    const val getAccurateUsersInfo = "lotteryJoin/getAccurateUsersInfo"
    const val updateIcon = "hmcsDevice/v3/device/updateIcon"
    const val updateIsProtected = "hmcsDevice/v3/device/updateIsProtected"
    const val setProtectedVal = "hmcsDevice/v3/device/setProtectedVal"
    const val setFunctionKSD = "hmcsDevice/v3/device/setFunctionKSD"
    const val updateColour = "hmcsDevice/v3/lamp/updateColour"
    const val updateColourTempe = "hmcsDevice/v3/lamp/updateColourTempe"
    const val updateLight = "hmcsDevice/v3/lamp/updateLight"
    const val addSeriousAlarm = "hmcsDevice/v3/serious/addSeriousAlarm"
    const val deleteSeriousAlarm = "hmcsDevice/v3/serious/deleteSeriousAlarm"
    const val listSeriousAlarm = "hmcsDevice/v3/serious/listSeriousAlarm"
    const val getSeriousAlarmDetail = "hmcsDevice/v3/serious/getSeriousAlarmDetail"
    const val addCustomColour = "hmcsDevice/v3/lamp/addCustomColour"
    const val removeCustomColour = "hmcsDevice/v3/lamp/removeCustomColour"
    const val listCustomColour = "hmcsDevice/v3/lamp/listCustomColour"
    /**
     * findByLayer and findByLayerNew begin with a slash, but getAgentStatus, which also uses
     * checkAgent, does not. The leading slash is part of each string.
     */
    const val findByLayer = "/agents/checkAgent/findEffectByLayer"
    const val findByLayerNew = "/agents/checkAgent/findByLayer"
    const val getAgentStatus = "checkAgent/existAgent"
    const val getAgents = "/hmcsManageService/v2/getAgents"
    const val getAuthority = "hmcsManageService/v2/getAuthority"
    const val changeRpInfo = "lottery/new/updateShippingAddress"
    const val rpInfo = "lottery/new/lotteryJoinInfo"
    const val extendCouponList = "/wap/coupon/getCouponList"
    const val receiveIntegralCoupon = "businessCoupon/receiveIntegralCoupon"
    const val getUserList = "hmcsCommunity/user/list"
    const val getDepartmentListForPage = "hmcsCommunity/department/listForPage"
    const val getProductByCategoryName = "storeCategoryRelation/getProductByCategoryName"
    const val deviceLogListWaterLog = "hmcsRiverMonitor/deviceLog/listWaterLog"
    /**
     * deviceLogListFlowLog holds the same path as listFlowLog in the running-state group near the
     * end. They are separate constants.
     */
    const val deviceLogListFlowLog = "hmcsRiverMonitor/deviceLog/listFlowLog"
    /**
     * The patrolClock and exceptionUpload clock record paths differ only in their middle segment.
     * For example, detailClockRecorders and patroldetailClockRecorders both end in
     * detailClockRecorders.
     */
    const val clockRecorders = "hmcsRiverMonitor/patrolClock/clockRecorders"
    const val patrolClockDetailPoint = "hmcsRiverMonitor/patrolClock/detailPoint"
    const val detailClockRecorders = "hmcsRiverMonitor/exceptionUpload/detailClockRecorders"
    const val patroldetailClockRecorders = "hmcsRiverMonitor/patrolClock/detailClockRecorders"
    const val recorders = "hmcsRiverMonitor/exceptionUpload/recorders"
    const val getIdentityType = "hmcsCommunity/user/getIdentityType"
    const val getAlarmWorkDetails = "hmcsCommunity/alarmWork/details"
    const val getAlarmWorkDisposition = "hmcsCommunity/alarmWork/disposition"
    /**
     * The bulletinBoard group covers add, delete, list, rank and hardwareUseRecordList, all under
     * hmcsDevice/v3/bulletinBoard.
     */
    const val bulletinBoardAdd = "hmcsDevice/v3/bulletinBoard/add"
    const val bulletinBoardDelete = "hmcsDevice/v3/bulletinBoard/delete"
    const val bulletinBoardList = "hmcsDevice/v3/bulletinBoard/list"
    const val bulletinBoardrank = "hmcsDevice/v3/bulletinBoard/rank"
    const val hardwareUseRecordList = "hmcsDevice/v3/bulletinBoard/hardwareUseRecordList"
    /**
     * The infrared paths are spread through the object. Besides this block, study, studyResult,
     * matchingControlKey, addControl, alterControl and getAirConditionerInfo also use
     * hmcsDevice/v3/infrared.
     */
    const val keyWork = "hmcsDevice/v3/infrared/keyWork"
    const val positionBatchDelete = "hmcsDevice/v3/position/batchDelete"
    const val controlInfo = "hmcsDevice/v3/infrared/controlInfo"
    const val controlList = "hmcsDevice/v3/infrared/controlList"
    const val deleteControl = "hmcsDevice/v3/infrared/deleteControl"
    const val keyList = "hmcsDevice/v3/infrared/keyList"
    const val deleteKey = "hmcsDevice/v3/infrared/deleteKey"
    const val alterKeyName = "hmcsDevice/v3/infrared/alterKeyName"
    const val keyAirConditionerControl = "hmcsDevice/v3/infrared/keyAirConditionerControl"
    /**
     * These helpCupboard constants point at hmcsDevice/helpCupboard, with no version segment. They
     * do not point at the hmcsHelpCupboard service used by the task and deviceOps paths.
     */
    const val helpCupboardUpdateGetAlarmConfig = "hmcsDevice/helpCupboard/getAlarmConfig"
    const val helpCupboardUpdateEditAlarmConfig = "hmcsDevice/helpCupboard/editAlarmConfig"
    const val helpCupboardUpdateDetail = "hmcsDevice/helpCupboard/detail"
    const val helpCupboardUpdateDelete = "hmcsDevice/helpCupboard/delete"
    const val helpCupboardUpdateAddress = "hmcsDevice/helpCupboard/updateAddress"
    const val helpCupboardAdd = "hmcsDevice/helpCupboard/add"
    const val helpCupboardEdit = "hmcsDevice/helpCupboard/edit"
    /**
     * Alarm config getters and editors come in matched pairs for Weather, Solid, Flow and Water.
     * The log listings below use Soil where the config pair uses Solid.
     */
    const val enviGetWeatherAlarmConfig = "hmcsDevice/enviDevice/getWeatherAlarmConfig"
    const val enviGetSolidAlarmConfig = "hmcsDevice/enviDevice/getSolidAlarmConfig"
    const val enviGetFlowAlarmConfig = "hmcsDevice/enviDevice/getFlowAlarmConfig"
    const val enviGetWaterAlarmConfig = "hmcsDevice/enviDevice/getWaterAlarmConfig"
    const val enviEditFlowAlarmConfig = "hmcsDevice/enviDevice/editFlowAlarmConfig"
    const val enviEditSolidAlarmConfig = "hmcsDevice/enviDevice/editSolidAlarmConfig"
    const val enviEditWaterAlarmConfig = "hmcsDevice/enviDevice/editWaterAlarmConfig"
    const val enviEditWeatherAlarmConfig = "hmcsDevice/enviDevice/editWeatherAlarmConfig"
    const val enviDeviceListWeatherLog = "hmcsDevice/enviDevice/listWeatherLog"
    const val enviDeviceListSoilLog = "hmcsDevice/enviDevice/listSoilLog"
    const val enviDeviceListWaterLog = "hmcsDevice/enviDevice/listWaterLog"
    /**
     * enviDeviceListFlow12HLog and listWeatherOrSoil12HLog have the 12H variant of the log paths.
     * listFlow12HLog near the end is the hmcsRiverMonitor counterpart.
     */
    const val enviDeviceListFlow12HLog = "hmcsDevice/enviDevice/listFlow12HLog"
    const val enviDeviceListFlowLog = "hmcsDevice/enviDevice/listFlowLog"
    const val enviDeviceDetail = "hmcsDevice/enviDevice/detail"
    const val enviDeviceEdit = "hmcsDevice/enviDevice/edit"
    const val enviDeviceDelete = "hmcsDevice/enviDevice/delete"
    const val enviDeviceAdd = "hmcsDevice/enviDevice/add"
    const val listWeatherOrSoil12HLog = "hmcsDevice/enviDevice/listWeatherOrSoil12HLog"
    const val updateOnOff = "hmcsDevice/v3/device/updateOnOff"
    /**
     * getSeldaTorAuthLogin is a complete http URL that includes a port. It therefore carries its
     * own host, unlike the relative paths around it.
     */
    const val getSeldaTorAuthLogin = "http://auth-test.example:38044/auth/login"
    const val addVillager = "monitorcenter/villager/add"

    //云上数字
    const val getDeviceUpdateAddressInfo = "monitorcenter/device/updateAddressInfo"
    const val msgInfoRecord = "monitorcenter/manage/public/msgInfo_record"
    const val chartPassengerFlow = "monitorcenter/manage/data/chart_passengerFlow"
    const val chart_dataAnalyse = "monitorcenter/manage/data/chart_dataAnalyse"
    /**
     * readAway sits under monitorcenter/msg_app, while the other monitorcenter paths near it use
     * manage or statistics.
     */
    const val readAway = "monitorcenter/msg_app//read_away"

    //易购盟
    const val dataByParam = "monitorcenter/statistics/DataByParam"
    const val dataAnalyse = "monitorcenter/manage/data/dataAnalyse"
    const val getDeviceUpdateAddress = "hmcsDevice/v3/device/updateAddress"
    const val getEnviDeviceUpdateAddress = "hmcsDevice/enviDevice/updateAddress"
    const val updateAlarmType = "hmcsDevice/v3/scheme/updateAlarmType"
    const val getDetailConnections = "hmcsManageService/data/analyse/getDetailConnections"
    const val financialDataList = "hmcsManageService/data/analyse/financialDataList"
    const val storeEffectTopProductList = "hmcsManageService/data/analyse/storeEffectTopProductList"
    /**
     * The three deviceOps paths use hmcsHelpCupboard/out, not the inner prefix of the task paths.
     * The out segment is all that separates the two families.
     */
    const val deviceOpsOpenDoor = "hmcsHelpCupboard/out/deviceOps/openDoor"
    const val deviceOpsreboot = "hmcsHelpCupboard/out/deviceOps/reboot"
    const val deviceTemperatureControl = "hmcsHelpCupboard/out/deviceOps/temperatureControl"

    //智慧共建销售
    const val getEnterPriseUserMyAuthority = "hmcsHelpCupboard/out/enterPriseUser/myAuthority"
    /**
     * headPicAndCount shares hmcsSelfCard/visit with getCardAddCount, removeCardAddCount and
     * getVisitSelfCardAccessList further down.
     */
    const val headPicAndCount = "hmcsSelfCard/visit/headPicAndCount"

    //网关
    const val gatewayAdd = "hmcsDevice/v3/gateway/add"
    const val gatewayDelete = "hmcsDevice/v3/gateway/delete"
    const val gatewayEdit = "hmcsDevice/v3/gateway/edit"
    const val gatewayGetById = "hmcsDevice/v3/gateway/getById"
    const val gatewayUpdatePosition = "hmcsDevice/v3/gateway/updatePosition"
    const val getListUser = "hmcsDevice/v3/schemeUser/listUser"
    const val cancelManager = "hmcsDevice/v3/schemeUser/cancelManager"
    const val setManager = "hmcsDevice/v3/schemeUser/setManager"
    const val deleteListUser = "hmcsDevice/v3/schemeUser/delUser"
    const val schemeUserLogListUser = "hmcsDevice/v3/schemeUserLog/listUser"
    const val listForDeviceAdd = "hmcsDevice/v3/iconLib/listForDeviceAdd"
    const val listForDevice2 = "hmcsDevice/v3/iconLib/listForDevice2"
    const val listCommon = "hmcsDevice/v3/iconLib/listCommon"
    const val listHardware = "hmcsDevice/v3/device/listHardware"
    const val hardwareRank = "hmcsDevice/v3/device/hardwareRank"
    const val getDeviceById = "hmcsDevice/v3/device/getDeviceById"
    const val addTimerTask = "hmcsDevice/v3/device/addTimerTask"

    //创建规则
    const val getDeviceList = "deviceTypeList"
    /**
     * The timer task paths (add, list, enable, delete) all sit under hmcsDevice/v3/device.
     */
    const val listTimerTask = "hmcsDevice/v3/device/listTimerTask"
    const val editTimerTaskEnable = "hmcsDevice/v3/device/editTimerTaskEnable"
    const val deleteTimerTasks = "hmcsDevice/v3/device/deleteTimerTasks"
    const val listHardwareForShare = "hmcsDevice/v3/deviceShare/listHardwareForShare"
    const val addShare = "hmcsDevice/v3/deviceShare/addShare"

    //addStoreViews 店铺访问量和商品浏览量
    const val addStoreViews = "fooddrug/app/addStoreViews"
    const val claim = "fooddrug/app/claim"
    const val claimCheck = "fooddrug/app/claimCheck"
    const val listClaim = "fooddrug/app/listClaim"
    const val enterpriseUsccExist = "fooddrug/app/enterpriseUsccExist"
    const val localLabelStoreList = "fooddrug/app/localLabelStoreList"
    /**
     * This path contains a literal {enterpriseId} segment. That segment must be replaced with a
     * real id before the request; otherwise the braces are sent as written.
     */
    const val getByEnterpriseIdStoreDetail = "hmcsStore/analyseStore/getByEnterpriseIdStoreDetail/{enterpriseId}"
    const val listShare = "hmcsDevice/v3/deviceShare/listShare"
    const val delShare = "hmcsDevice/v3/deviceShare/delShare"
    const val getChciList = "hmcsDevice/associateDevice/listChci"
    const val editScheme = "hmcsDevice/v3/scheme/editScheme"
    const val setUpRecommendScene = "hmcsDevice/v3/recommendScene/setUpRecommendScene"
    const val listDeviceByGatewayId = "hmcsDevice/v3/device/listDeviceByGatewayId"
    const val updateIsOfflineNotice = "hmcsDevice/v3/device/updateIsOfflineNotice"
    const val deleteDevice = "hmcsDevice/v3/device/deleteDevice"
    const val updateDeviceName = "hmcsDevice/v3/device/updateDeviceName"
    /**
     * getDeviceBySnCode holds only getBySnCode, with no service prefix.
     */
    const val getDeviceBySnCode = "getBySnCode"
    /**
     * userCertification, createNewSSOID and matchingMailUserAndSave start with a slash and end in
     * .do. registerPassword also ends in .do but has no leading slash.
     */
    const val userCertification = "/certification/userCertification.do"
    const val createCustomScene = "hmcsDevice/v3/custom/addScene"
    const val allowDeviceConnect = "hmcsDevice/v3/gateway/allowDeviceConnect"
    const val createNewSSOID = "/createNewSSOID.do"
    const val matchingMailUserAndSave = "/matchingMailUserAndSave.do"
    const val registerPassword = "registerPassword.do"
    const val getNoticeDetailById = "pc_project/notification/selectDetailsById.do"
    const val getdeviceType = "hmcsCommunity/deviceType/all"
    /**
     * The duiVoiceBox paths use v1, unlike most hmcsDevice paths here, and they sit beside duiUser
     * and duiAuth paths of the same version.
     */
    const val updateDuiVoiceBox = "hmcsDevice/v1/duiVoiceBox/update"
    const val studyResult = "hmcsDevice/v3/infrared/studyResult"
    const val study = "hmcsDevice/v3/infrared/study"
    const val tokenDuiVoiceBox = "hmcsDevice/v1/duiUser/getUserAndAuthInfo"
    const val deleteDuiVoiceBox = "hmcsDevice/v1/duiVoiceBox/delete"
    const val matchingControlKey = "hmcsDevice/v3/infrared/matchingControlKey"
    const val getMeterLogStatistics = "hmcsDevice/v3/log/getAmountdeviceLogStatistics"
    const val infoDuiVoiceBox = "hmcsDevice/v1/duiVoiceBox/info"
    const val addDuiVoiceBox = "hmcsDevice/v1/duiVoiceBox/add"
    const val meetingSceneList = "hmcsDevice/v1/meeting/app/meetingSceneList"
    const val checkAdd = "hmcsDevice/v3/device/checkAdd"
    const val alterControl = "hmcsDevice/v3/infrared/alterControl"
    const val addControl = "hmcsDevice/v3/infrared/addControl"
    /**
     * getUsersByDepartLayer holds the department list path. The user path that matches its name is
     * getUsersByDepartLayerUser on the next line.
     */
    const val getUsersByDepartLayer = "hmcsCommunity/department/list"
    const val getUsersByDepartLayerUser = "hmcsCommunity/user/getUsersByDepartLayer"
    const val getAssociatedDevice = "hmcsRiverMonitor/deviceAssociate/listAllAssociate"
    const val cancelAssDevice = "hmcsRiverMonitor/deviceAssociate/cancelAssociate"
    const val getAdDeviceList = "hmcsRiverMonitor/deviceAssociate/listDeviceToAssociate"
    const val getAirConditionerInfo = "hmcsDevice/v3/infrared/getAirConditionerInfo"
    /**
     * deviceTypeList holds the full hmcsDevice/v3/deviceType/list path. getDeviceList above holds
     * the bare string deviceTypeList, so the two values differ.
     */
    const val deviceTypeList = "hmcsDevice/v3/deviceType/list"
    const val addScheme = "hmcsDevice/v3/scheme/addScheme"
    const val deviceTypeSearch = "hmcsDevice/v3/deviceType/search"
    const val deleteScheme = "hmcsDevice/v3/scheme/deleteScheme"
    const val schemeList = "hmcsDevice/v3/scheme/listScheme"
    const val schemeDetail = "hmcsDevice/v3/scheme/schemeDetail"
    const val deviceLogStatistics = "hmcsDevice/v3/log/deviceLogStatistics"
    const val listAlarmLogs = "hmcsDevice/v3/log/listAlarmLogs"
    const val listTempHumLogs = "hmcsDevice/v3/log/listTempHumLogs"
    const val getMusicList = "hmcsDevice/v1/duiVoiceBoxMusic/getMusicList"
    /**
     * The createExamine paths (create, cancel, process) and the like paths (doLike, cancelLike,
     * countBySelfCardId) are hmcsSelfCard routes without a version segment.
     */
    const val cancelExamine = "hmcsSelfCard/createExamine/cancel"
    const val doLike = "hmcsSelfCard/like/doLike"
    const val starCount = "hmcsSelfCard/like/countBySelfCardId"
    const val cancelLike = "hmcsSelfCard/like/cancelLike"
    const val createExamine = "hmcsSelfCard/createExamine/create"
    const val getCreateExamineProcess = "hmcsSelfCard/createExamine/process"
    const val hasConnectedNetwork = "hmcsDevice/v3/gateway/hasConnectedNetwork"
    const val getCardAddCount = "hmcsSelfCard/visit/getAddCount"
    const val removeCardAddCount = "hmcsSelfCard/visit/removeAddCount"
    const val appAlarmManageList = "hmcsCommunity/alarm/appAlarmManageList"
    const val getAlarmDetails = "hmcsCommunity/alarm/details"
    const val getAlarmAppPermissionCount = "hmcsCommunity/alarm/appPermissionCount"
    const val getAlarmBatchIgnoreAlarm = "hmcsCommunity/alarm/batchIgnoreAlarm"
    const val getEventList = "hmcsCommunity/event/list"
    const val getEventDetails = "hmcsCommunity/event/details"
    const val getEventAppPermissionCount = "hmcsCommunity/event/appPermissionCount"
    const val getBuildingGridRange = "hmcsCommunity/building/gridRange"
    const val getConsultationFrontList = "hmcsCommunity/consultation/frontPageList"
    /**
     * getConsultationFrontPageList holds the same path as getConsultationFrontList on the line
     * above. Editing one does not change the other.
     */
    const val getConsultationFrontPageList = "hmcsCommunity/consultation/frontPageList"
    const val getCommunityByAreaLayer = "hmcsCommunity/community/getCommunityByAreaLayer"
    const val getCommunityStatVo = "hmcsCommunity/community/statVo"
    const val getAuthorityCodeOutListToMy = "hmcsSelfCard/authorityCodeOut/listToMy"
    const val getAuthorityCodeOutListMy = "hmcsSelfCard/authorityCodeOut/listMy"
    const val getAuthorityCodeOutDetail = "hmcsSelfCard/authorityCodeOut/detail"
    const val getAuthorityCancel = "hmcsSelfCard/authorityCode/cancel"
    const val getAuthorityRecovery = "hmcsSelfCard/authorityCode/recovery"
    const val cdCreateLink = "hmcsSelfCard/authorityCode/save"
    const val cdUpLink = "hmcsSelfCard/authorityCode/update"
    /**
     * authorityCodeSaveOrde begins with a slash, but the other authorityCode paths beside it do
     * not.
     */
    const val authorityCodeSaveOrde = "/hmcsSelfCard/authorityCode/saveOrder"
    const val getAuthorityCheck = "hmcsSelfCard/authority/check"
    const val createCard = "hmcsSelfCard/v1/saveRequestBody"
    const val myCard = "hmcsSelfCard/v1/getNewMy"

    const val cardLabel = "card_label_api/v1/grade_label_search"
    /**
     * cardLabelApiGradeLabelSearch holds the same string as cardLabel above.
     */
    const val cardLabelApiGradeLabelSearch = "card_label_api/v1/grade_label_search"
    const val cardLabelSave = "card_label_api/v1/card_label_save"
    const val tradeLayerLabelSearch = "card_label_api/v1/trade_layer_label_search"

    /**
     * appEndLive and changeReturn end live room sessions, and logOutConference and
     * conferenceChangereturn do the same for conferences. They mirror the entrance and change
     * paths earlier in the object.
     */
    const val appEndLive = "video/live/room/information/return/live"
    const val logOutConference = "video/conference/logOut/conference"
    const val changeReturn = "video/live/room/information/change/return"
    const val conferenceChangereturn = "video/conference/change/return"
    const val getVisitSelfCardAccessList = "hmcsSelfCard/visit/selfCardAccessList"
    const val getCollectRecords = "/sphere/store/getCollectRecords"

    //设备运行状态
    const val listFlowLog = "hmcsRiverMonitor/deviceLog/listFlowLog"
    /**
     * listFlow12HLog is the 12H variant of listFlowLog, under hmcsRiverMonitor/deviceLog.
     */
    const val listFlow12HLog = "hmcsRiverMonitor/deviceLog/listFlow12HLog"

    const val superviseInfoGetList = "hmcsSuperviseInfo/superviseInfo/getListForApp"

    /**
     * The three compress paths and the three hmfsMedia upload paths below cover document, image
     * and video. compressDoc ends in glb_upload rather than in a compress name.
     */
    const val compressDoc = "img_video_compress_api/v1/glb_upload"
    const val compressImage = "img_video_compress_api/v1/img_compress"
    const val compressVideo = "img_video_compress_api/v1/video_compress"
    const val upDoc = "hmfsMedia/v2/doc/upload"
    const val upImage = "hmfsMedia/v2/image/upload"
    const val upVideo = "hmfsMedia/v2/video/upload"

    /**
     * cardUpdate and upCard differ only by the RequestBody suffix in the path, as createCard and
     * cardSave do for save.
     */
    const val cardUpdate = "hmcsSelfCard/v1/updateCanAttr"

    //更新卡片
    const val upCard = "hmcsSelfCard/v1/updateCanAttrRequestBody"

    //查询卡片列表
    const val cardUnBind = "hmcsSelfCard/v1/listUnBind"

    //绑定
    const val cardBind = "hmcsSelfCard/v1/bindUnUserName"
    const val cardSave = "hmcsSelfCard/v1/save"
    /**
     * The upper-case constants in this group name hmcsSelfCard/v1 paths just like the camelCase
     * ones, so the letter case of a name says nothing about its path.
     */
    const val SAVE_CARD = "hmcsSelfCard/v1/saveCollection"
    const val REMOVE_CARD_COLLECTIONS = "hmcsSelfCard/v1/removeCollectionBySelfCardId"
    const val cardDelete = "hmcsSelfCard/v1/remove"
    const val CARD_GETDEFAULT = "hmcsSelfCard/v1/getDefault"
    const val GET_COLLECTION = "hmcsSelfCard/v1/getCollection"
    const val GET_OTHER_CARD = "hmcsSelfCard/v1/getOther"
    const val getCardBg = "hmcsSelfCard/v1/getHeadStyleBgUrls"
    const val getIndexConnections = "hmcsSelfCard/v1/get_index_connections"
    const val saveOrUpdateStatus = "hmcsSelfCard/v1/saveOrUpdateStatus"
    const val startVirtual = "hmcsSelfCard/v1/startVirtual"
    const val stopVirtual = "hmcsSelfCard/v1/stopVirtual"

    const val cardUpDateStyle = "hmcsSelfCard/v1/updateHeadStyle"

    /**
     * The removeCollection paths come in three forms: by self card id above, and removeCollection
     * and removeCollections here.
     */
    const val REMOVE_CARD_COLLECTIONS_BY_LIST = "hmcsSelfCard/v1/removeCollection"
    const val REMOVE_CARD_COLLECTIONS_BY_LISTS = "hmcsSelfCard/v1/removeCollections"

    //名片统计
    const val getStaticOutCollection = "hmcsSelfCard/staticsOut/collection"
    /**
     * getStaticOutCollection uses staticsOut, while getStaticsCollection uses statics. The
     * remaining statistics paths share the statics prefix.
     */
    const val getStaticsCollection = "hmcsSelfCard/statics/collection"
    const val getStaticsCount = "hmcsSelfCard/statics/count"
    const val getStaticsGetMenuItem = "hmcsSelfCard/statics/getMenuItem"
    const val getSelfCardAppointDelete = "hmcsVirtualAnchor/selfCardAppointHistory/delete"
    const val getSelfCardAppointHistory = "hmcsVirtualAnchor/selfCardAppointHistory/toSelfCardList"

    /**
     * kqByDomain begins with apis/hmcscommonapp, a prefix no other constant here uses.
     */
    const val kqByDomain = "apis/hmcscommonapp/kq/kqByDomain"

    //门锁
    const val HMCSDEVICE = "hmcsDevice/v3/"
    /**
     * HMCSDEVICE and HMCSDEVICE_V1 are bare prefixes ending in a slash. For example, HMCSDEVICE +
     * "door/bell" equals the bell path below, though the door constants still spell out their full
     * paths.
     */
    const val HMCSDEVICE_V1 = "hmcsDevice/v1/"
    const val bell = "hmcsDevice/v3/door/bell"
    const val bells = "hmcsDevice/v3/door/bells"
    const val doorListUser = "hmcsDevice/v3/door/listUser"
    const val logs = "hmcsDevice/v3/door/logs"
    const val rename = "hmcsDevice/v3/door/rename"
    const val unlock = "hmcsDevice/v3/door/unlock"

    //机器人
    const val robotAdd = "/hmcsDevice/robot/add"
    /**
     * robotAdd above begins with a slash, while the other robot paths, including robotChek here,
     * do not.
     */
    const val robotChek = "hmcsDevice/robot/chek"
    const val robotDelete = "hmcsDevice/robot/delete"
    const val robotDetail = "hmcsDevice/robot/detail"
    const val robotUpdateName = "hmcsDevice/robot/updateName"
    const val robotUpdatePosition = "hmcsDevice/robot/updatePosition"

    //智能客服
    const val ai_start = "customer_ai_session/start.do"
    /**
     * All customer_ai_session paths end in .do and use snake_case names that match their constant
     * names.
     */
    const val audio_to_text = "customer_ai_session/audio_to_text.do"
    const val change_manual = "customer_ai_session/change_manual.do"
    const val check_evaluate = "customer_ai_session/check_evaluate.do"
    const val evaluate = "customer_ai_session/evaluate.do"
    const val get_my = "customer_ai_session/get_my.do"
    const val get_service_peoples = "customer_ai_session/get_service_peoples.do"
    const val if_current = "customer_ai_session/if_current.do"
    const val reset_read_count = "customer_ai_session/reset_read_count.do"
    const val service_change_manual = "customer_ai_session/service_change_manual.do"
    const val service_hang_up = "customer_ai_session/service_hang_up.do"

    //考勤
    const val signIn = "hmcsManageService/attendanceRecord/signIn"
    /**
     * The attendance paths signIn, todayList and beforeYesterdayList share
     * hmcsManageService/attendanceRecord.
     */
    const val todayList = "hmcsManageService/attendanceRecord/todayList"
    const val beforeYesterdayList = "hmcsManageService/attendanceRecord/beforeYesterdayList"

    //流量
    const val dataTrafficCheckNewData = "hmcsManageService/dataTraffic/checkNewData"
    /**
     * The dataTraffic paths checkNewData, list and statistics share hmcsManageService/dataTraffic.
     */
    const val dataTrafficList = "hmcsManageService/dataTraffic/list"
    const val dataTrafficStatistics = "hmcsManageService/dataTraffic/statistics"

    //生化检测
    const val biochemicalTestingGetList = "hmcsDetection/biochemicalTesting/getList"
    /**
     * The biochemicalTesting paths getList and insert share hmcsDetection/biochemicalTesting.
     */
    const val biochemicalTestingInsert = "hmcsDetection/biochemicalTesting/insert"

    //广告
    const val getAdStatus = "hmcsAdvAgency/v1/agency/status"
    const val valueRankingList = "hmcsAdvAdvertiser/v1/advertiserRank/valueRankingList"

    /**
     * getIntegral holds the pay/getPayInfo.do path, so its name and its path text differ.
     */
    const val getIntegral = "pay/getPayInfo.do"
    const val protocol = "srs/public/obtain/default/protocol"
    /**
     * pbaUrl is a complete http URL that ends in an open result query parameter, so a caller
     * appends the value. For example, appending "1" gives a URL ending in download.html?result=1.
     */
    const val pbaUrl = "http://wap.example/app/download.html?result="

}
