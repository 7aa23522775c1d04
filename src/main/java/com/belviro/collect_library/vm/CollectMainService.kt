/*
 * Declares the Retrofit service behind the collection screens. Each suspend function describes one
 * HTTP call: Retrofit turns its annotations into a request and decodes the reply into an
 * ApiResponse or TinyApiResponse wrapper around an entity type. The calls submit and read
 * collection points (food and drug stores, outdoor ads, special equipment, vegetation). They also
 * cover region and label lookups, staff directories, camera users and plates, river monitoring
 * points and edits to filed records. A path takes one of three forms: a relative path joined to
 * the base URL, a path with a leading slash that replaces the base path, or a whole address the
 * caller passes through @Url. The interface keeps no state and needs no call order; every method
 * suspends, so it must be called from a coroutine.
 */
package com.belviro.collect_library.vm

import com.belviro.base_library.http.ApiResponse
import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.comm.entity.AdSpaceVo
import com.belviro.collect_library.comm.entity.CameraCarListBean
import com.belviro.collect_library.comm.entity.CameraUserListBean
import com.belviro.collect_library.comm.entity.CollStoreEditBean
import com.belviro.collect_library.comm.entity.CollectRequestParam
import com.belviro.collect_library.comm.entity.EnterpirseDto
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCCollectSpecDevice
import com.belviro.collect_library.comm.entity.HmCCollectStore
import com.belviro.collect_library.comm.entity.HmCCommunityListItemVo
import com.belviro.collect_library.comm.entity.HmCConnectCountVo
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.HmCRegionVo
import com.belviro.collect_library.comm.entity.HmCRelatedComplaints
import com.belviro.collect_library.comm.entity.HmCSelectByTypeSub
import com.belviro.collect_library.comm.entity.HmCTransactiontypeBean
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.comm.entity.HmCVegetation
import com.belviro.collect_library.comm.entity.HmFoodDrugVo
import com.belviro.collect_library.comm.entity.HmOutdoorVo
import com.belviro.collect_library.comm.entity.MonitorSourcesRequest
import com.belviro.collect_library.comm.entity.OtherStoreDtoBean
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.comm.entity.SubjectCateDto
import com.belviro.collect_library.comm.entity.TsMapVo
import com.belviro.collect_library.oa.entity.SelectYunShuoFileBean
import com.belviro.collect_library.view.entity.AddCameraUserBean
import com.belviro.collect_library.view.entity.AroundOutdoorBean
import com.belviro.collect_library.view.entity.GetRoleByAreaLayerBean
import com.belviro.collect_library.view.entity.HmcPageDto
import com.belviro.collect_library.view.entity.HmcStaffDetailDto
import com.belviro.collect_library.view.entity.HmcStaffGroupDto
import com.belviro.collect_library.view.entity.VencConfBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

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

interface CollectMainService {

    @Headers("headName:sso")
    @POST("/spinCodeSet.do")
    @Throws
    suspend fun spinCodeSet(): ApiResponse<String>

    /**
     * Uses the same sso header and root-relative path as spinCodeSet, but as a GET whose reply is
     * decoded as TinyApiResponse rather than ApiResponse.
     */
    @Headers("headName:sso")
    @GET("/registerPassword.do")
    @Throws
    suspend fun registerPassword(): TinyApiResponse<String>

    /**
     * With no leading slash, the path is appended to the base URL's path instead of replacing it.
     * A null searchVal leaves that parameter out of the query string, while pageSize and pageNum
     * are always sent. With searchVal null, pageSize 20 and pageNum 1, the query is
     * pageSize=20&pageNum=1.
     */
    @Headers("headName:cimp")
    @GET("myPrivateFiles.do")
    @Throws
    suspend fun myPrivateFiles(
        @Query("searchVal") searchVal: String?,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): TinyApiResponse<SelectYunShuoFileBean>

    @FormUrlEncoded
    @Headers("headName:oa")
    @POST("/customApplications/addCA.do")
    @Throws
    suspend fun addCustomApplications(
        @Field("applicationType") applicationType: Int?,
        @Field("cause") cause: String,
        @Field("approvers") approvers: String,
        @Field("imgs") imgs: String
    ): ApiResponse<String?>


    //上传文件
    @Multipart
    @POST
    @Throws
    suspend fun upFile(
        @Url url: String,
        @Part part: List<MultipartBody.Part>?
    ): TinyApiResponse<HmCUpFileVo>

    /**
     * 获取采集点类型（食品稳定摘取接口）
     */
    @GET("hmcsIimsAd/api/collect/v1/typeList")
    @Throws
    suspend fun getCollectTypeList(): TinyApiResponse<List<HmCCommunityListItemVo>>

    @POST("")
    @Throws
    suspend fun collectFoodDrugs(
        @Url url: String,
        @Body body: HmCCollectFoodDrugsStore
    ): TinyApiResponse<Any>

    //其他存量商户提交
    @POST("")
    @Throws
    suspend fun otherStore(
        @Url url: String, @Body body: HmCCollectStore
    ): TinyApiResponse<Any>

    /**
     * Posts a form to the relative path auth/login with headName set to OPEN. A null userName or
     * password is omitted from the form rather than sent empty.
     */
    @FormUrlEncoded
    @Headers("headName:OPEN")
    @POST("auth/login")
    suspend fun getSeldaTorAuthLogin(
        @Field("userName") userName: String?,
        @Field("password") password: String?
    ): TinyApiResponse<Any>

    //食品安全环评采集接口返回
    @POST("") //http url是动态的，所以在这里定义成了 “”
    @Throws
    suspend fun collectFood(@Url url: String, @Body body: CollectRequestParam?): TinyApiResponse<String> //这种写法就比较简洁

    //其他存量商户详情接口
    @GET("fooddrug/other_store/getOtherStoreDetail")
    suspend fun otherStoreDetail(@Query("areaLayer") areaLayer: String?,@Query("recordId") recordId: Int): TinyApiResponse<OtherStoreDtoBean>

    //查询食品安全环评信息采集公共接口(公共接口)
    @GET("fooddrug/common/getStoreDetail")
    @Throws
    suspend fun getStoreDetailNew(@Query("recordId") recordId: String?): TinyApiResponse<HmCCollectCommStore>

    /**
     * 从上游查详情
     */
    @GET("hmcsStore/store/getStore")
    @Throws
    suspend fun getDetailFoodGetStore(@Query("storeId") storeId: String?): TinyApiResponse<HmCCollectCommStore>

    //存量商户详情接口
    @GET("fooddrug/store/getStoreDetail")
    @Throws
    suspend fun getDetailFood(
        @Query("typeCode") typeCode: String?,
        @Query("recordId") recordId: String?,
        @Query("areaLayer") areaLayer: String?
    ): TinyApiResponse<HmCCollectCommStore>

    //食品安全环评信息回显接口
    @GET("fooddrug/app_store/check_enterprise")
    @Throws
    suspend fun checkEnterpriseById(@Query("enterpriseId") enterpriseId: String,@Query("type") type: Int): TinyApiResponse<Any>

    //根据详细地址，行政级，商户编码获取采集区域
    @GET("fooddrug/store/getKqBean")
    @Throws
    suspend fun getRegionName(
        @Query("areaLayer") areaLayer: String,
        @Query("longitude") longitude:Double,
        @Query("latitude") latitude: Double,
        @Query("type") type:Int,
    ): TinyApiResponse<HmCRegionVo>

    //根据详细地址，行政级，商户编码获取采集区域
    @GET("hmcsStore/store/v2/getKqBean")
    @Throws
    suspend fun getRegionalCollection(
        @Query("areaLayer") areaLayer: String,
        @Query("longitude") longitude:Double,
        @Query("latitude") latitude: Double,
        @Query("kqLayer") kqLayer: String?,
        @Query("type") type: Int
    ): TinyApiResponse<HmCFrVo>


    /**
     * =================================最新菜品采集接口================================
     */
    @GET("fooddrug/app_treeBush/getDetail")
    @Throws
    suspend fun getDetailTreeBush(@Query("id") id: String?): TinyApiResponse<HmCCollectCommStore>


    /**
     * 摘取(公共接口)
     */
    @POST("/hmcsIimsAd/api/collect/v1/collect")
    @Throws
    suspend fun collect(@Body body: CollectRequestParam?): TinyApiResponse<String>
    /**
     * Overload of collect for the same endpoint that takes a ready-made OkHttp RequestBody.
     * Retrofit sends that body as-is without running the converter, so the caller chooses the
     * content type and encoding, for example a JSON string wrapped with a JSON media type.
     */
    @POST("/hmcsIimsAd/api/collect/v1/collect")
    @Throws
    suspend fun collect(@Body body: RequestBody?): TinyApiResponse<String>
    /**
     * 广告点详情(公共接口)
     */
    @GET("/hmcsIimsAd/api/collect/v1/detail")
    @Throws
    suspend fun getDetailAd(
        @Query("typeCode") typeCode: String?,
        @Query("recordId") recordId: String?,
        @Query("areaLayer") areaLayer: String?
    ): TinyApiResponse<HmCCollectAdOutdoor>

    /**
     * 商户点详情(公共接口)
     */
    @GET("/hmcsIimsAd/api/collect/v1/detail")
    @Throws
    suspend fun getDetailStore(
        @Query("typeCode") typeCode: String?,
        @Query("recordId") recordId: String?,
        @Query("areaLayer") areaLayer: String?
    ): TinyApiResponse<HmCCollectCommStore>

    /**
     * 特种设备详情(公共接口)
     */
    @GET("/hmcsIimsAd/api/collect/v1/detail")
    @Throws
    suspend fun getDetailTs(
        @Query("typeCode") typeCode: String?,
        @Query("recordId") recordId: String?,
        @Query("areaLayer") areaLayer: String?
    ): TinyApiResponse<HmCCollectSpecDevice>

    /**
     * 广告点详情(公共接口) -- 新接口
     */
    @GET("/hmcsAd/v2/ad/detail")
    @Throws
    suspend fun getDetailAdNew(
        @Query("id") recordId: String?
    ): TinyApiResponse<HmCCollectAdOutdoor>

    /**
     * 公共接口-- 街道内某个统计量
     */
    @GET("/hmcsIimsAd/api/collect/v1/countConnectList")
    @Throws
    suspend fun getCountConnectList(
        @Query("collectType") collectType: String?,
        @Query("enterId") enterId: Int,
        @Query("areaLayer") areaLayer: String?
    ): TinyApiResponse<HmCConnectCountVo>

    /**
     * 广告点提交
     * 公共接口 -- offline离线数据，online在线数据
     */
    @FormUrlEncoded
    @POST("/hmcsAd/v2/ad/saveUpdateAd")
    @Throws
    suspend fun collectAd(
        @Field("areaLayer") areaLayer: String?,
        @Field("mtPid") mtPid: Int,
        @Field("userName") userName: String?,
        @Field("jsonString") jsonString: String?,
        @Field("type") type: Int,
        @Field("normal") normal: Int,
        @Field("unNormalReason") unNormalReason: String?,
        @Field("areaCode") areaCode: String?
    ): TinyApiResponse<String>

    /**
     * 获取采集点类型-top2(公共接口)
     */
    @GET("hmcsStore/storeLabelMold/selectByTypeSub")
    @Throws
    suspend fun getSelectByTypeSub(
        @Query("parentId") parentId: Int,
        @Query("areaLayer") areaLayer: String?,
        @Query("loginUserName") loginUserName: String?,
        @Query("levelType") levelType: String?
    ): TinyApiResponse<List<HmCSelectByTypeSub>>




    //食品安全环评信息点首页列表
    @GET("fooddrug/store/listMy")
    @Throws
    suspend fun storeFDListCollect(
        @Query("areaLayer") areaLayer: String,
        @Query("curLongitude") curLongitude:Double,
        @Query("curDimension") curDimension: Double
    ): TinyApiResponse<List<HmFoodDrugVo>>

    @GET("special-equipment/v1/listMy")
    @Throws
    suspend fun tSListCollect(
        @Query("areaLayer") areaLayer: String,
        @Query("meLongitude") curLongitude:Double,
        @Query("meLatitude") curDimension: Double
    ): TinyApiResponse<TsMapVo>

    //食品搜索
    @GET("fooddrug/store/listSearch")
    @Throws
    suspend fun foodSearch(
        @Query("searchStr") searchStr: String,
        @Query("curLongitude") curLongitude: Double,
        @Query("curDimension") curDimension: Double,
        @Query("areaLayer") areaLayer: String
    ): TinyApiResponse<List<HmFoodDrugVo>>

    /**
     * 企业二级分类接口
     */
    @GET
    @Throws
    suspend fun enterpriseTypeList(
        @Url url: String?
    ): TinyApiResponse<List<SubjectCateDto>>

    /**
     * 菜品标签搜索提示
     */
    @GET("fooddrug/app/hotLabels")
    @Throws
    suspend fun getVegHotLabel(
        @Query("searchVal") searchVal: String?
    ): TinyApiResponse<List<String>>

    /**
     * Latitude comes before longitude here, the reverse of getRegionName and
     * getRegionalCollection, so positional callers must swap the order. Both are Doubles, so a
     * mix-up still compiles. The Boolean result arrives inside TinyApiResponse.
     */
    @GET("hmcsRiverMonitor/roleManager/judgeWhetherAreaLayer")
    @Throws
    suspend fun getJudgeWhetherAreaLayer(
        @Query("areaLayer") areaLayer: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): TinyApiResponse<Boolean>


    @GET("")
    @Throws
    suspend fun getStoreData(
        @Url url: String?
    ): TinyApiResponse<HmCCollectFoodDrugsStore>

    /**
     * Takes a required areaLayer on a relative path. The label types come back as the same list
     * item type that getCollectTypeList uses.
     */
    @GET("fooddrug/app_label/listLabelType")
    @Throws
    suspend  fun getStoreListLabel(
        @Query("areaLayer") areaLayer: String
    ): TinyApiResponse<List<HmCCommunityListItemVo>>

    /**
     * Calls the isPassed endpoint with enterpriseCode and reads the reply as a Boolean. A null
     * enterpriseCode drops the query parameter entirely.
     */
    @GET("fooddrug/app_treeBush/isPassed")
    @Throws
    suspend  fun getHotLabels(
        @Query("enterpriseCode") enterpriseCode: String?
    ): TinyApiResponse<Boolean>

    /**
     * Uses the same listSearch path as foodSearch but sends no query parameters. It decodes the
     * reply as a list of HmOutdoorVo instead of HmFoodDrugVo.
     */
    @GET("fooddrug/store/listSearch")
    @Throws
    suspend fun outdoorSearch(
    ): TinyApiResponse<List<HmOutdoorVo>>

    /**
     * The Kotlin parameter partentId is sent as parentId. All four values are required. levelType
     * is an Int here, while getSelectByTypeSub takes it as a nullable String; Retrofit writes both
     * as text, so level 2 becomes levelType=2 either way.
     */
    @GET("hmcsStore/storeLabelMold/selectByFatherType")
    @Throws
    suspend fun selectByFatherType(
        @Query("parentId") partentId: String,
        @Query("areaLayer") areaLayer: String,
        @Query("loginUserName") loginUserName: String,
        @Query("levelType") levelType: Int
    ): TinyApiResponse<List<HmCSelectByTypeSub>>

    /**
     * Looks up an enterprise by connectUser. The parameter is non-null and always sent, so an
     * empty string still produces connectUser= in the query.
     */
    @GET("hmcsEnterprise/v2/enterprise/findByConnectUser")
    @Throws
    suspend fun findEnterpriseByConnectUser(
        @Query("connectUser") connectUser: String
    ): TinyApiResponse<EnterpirseDto>

    /**
     * Takes a parent layer and returns its child regions as HmCRegionVo items, the same type
     * getRegionName returns for a single region.
     */
    @GET("hmcscommonapp/kq/sons")
    @Throws
    suspend fun getSubordinateRegion(
        @Query("fatherLayer") fatherLayer: String): TinyApiResponse<List<HmCRegionVo>>

    /**
     * A GET with no parameters; the whole list of report types comes back in one reply.
     */
    @GET("hmcsToreport/toreport-type/selectAll")
    suspend fun getToreportType(
    ): TinyApiResponse<List<HmCTransactiontypeBean>>

    /**
     * Adds the noSsoid header with the value no. The address comes wholly from url, the complaint
     * object is serialized as the body, and the reply is untyped Any.
     */
    @Headers("noSsoid:no")
    @POST
    @Throws
    suspend fun submitTransaction(
        @Url url: String,
        @Body mBody: HmCRelatedComplaints
    ): TinyApiResponse<Any>


    @POST
    @Throws
    suspend fun collectTs(
        @Url url: String,
        @Body body: SpecialTypeVo
    ): TinyApiResponse<String>

    /**
     * Has the same shape as collectFoodDrugs: an empty path, the caller's URL and a typed body.
     * The reply is read as a String.
     */
    @POST("")
    @Throws
    suspend fun collectVegetation(
        @Url url: String,
        @Body body: HmCVegetation
    ): TinyApiResponse<String>

    /**
     * Uses the same query keys as tSListCollect under the analysis/listMy path. The coordinates
     * still travel as meLongitude and meLatitude despite the Kotlin parameter names.
     */
    @GET("special-equipment/v1/analysis/listMy")
    suspend fun tSListCollectAnalysis(
        @Query("areaLayer") areaLayer: String,
        @Query("meLongitude") curLongitude: Double,
        @Query("meLatitude") curDimension: Double
    ): TinyApiResponse<TsMapVo>

    /**
     * Identical in shape to collectTs; only the URL the caller passes tells the two requests
     * apart.
     */
    @POST
    @Throws
    suspend fun modifyCollectTs(
        @Url url: String,
        @Body body: SpecialTypeVo
    ): TinyApiResponse<String>

    /**
     * GET overload of modifyCheckCollectTs that sends the check as query parameters. A null
     * category is left out, while code and useOrgId are always sent.
     */
    @GET("special-equipment/v1/analysis/modifyCheckRepeat")
    suspend fun modifyCheckCollectTs(
        @Query("category") category: String?,
        @Query("code") code: String,
        @Query("useOrgId") useOrgId: String,
    ): TinyApiResponse<String>

    /**
     * POST overload that shares its name with the GET version above. Kotlin picks it by argument
     * types, here a URL string and a SpecialTypeVo body.
     */
    @POST
    @Throws
    suspend fun modifyCheckCollectTs(
        @Url url: String,
        @Body body: SpecialTypeVo
    ): TinyApiResponse<String>


    /**
     * The query is added to the caller's URL: a url ending in /detail with equipmentId 7 is
     * requested as /detail?equipmentId=7. If url already carries a query string, Retrofit appends
     * the new parameter with &.
     */
    @GET("")
    @Throws
    suspend fun getTsDetail(
        @Url url: String,
        @Query("equipmentId") equipmentId: String
    ): TinyApiResponse<SpecialTypeVo>

    /**
     * Follows the same pattern as getTsDetail, keyed by analysisId instead of equipmentId, and
     * decodes into the same SpecialTypeVo type.
     */
    @GET("")
    @Throws
    suspend fun getTsDetailHistory(
        @Url url: String,
        @Query("analysisId") analysisId: String
    ): TinyApiResponse<SpecialTypeVo>

    /**
     * Requires both appId and areaLayer. The department tree comes back as a list of
     * HmcStaffGroupDto.
     */
    @GET("hmcsSecurity/v3/department/getTree")
    @Throws
    suspend fun getDepartmentTree(@Query("appId") appId: String,@Query("areaLayer") areaLayer: String): TinyApiResponse<List<HmcStaffGroupDto>>

    /**
     * Every parameter is non-null, so all six are always sent, including an empty searchStr.
     * Paging uses pageNum and pageSize, and the rows arrive wrapped in HmcPageDto.
     */
    @GET("hmcsSecurity/v3/user/app/list")
    @Throws
    suspend fun searchDepartmentMember(@Query("appId") appId: String,
                               @Query("areaLayer") areaLayer: String,
                               @Query("departmentLayer") departmentLayer: String,
                               @Query("searchStr") searchStr: String,
                               @Query("pageNum") pageNum: Int,
                               @Query("pageSize") pageSize: Int): TinyApiResponse<HmcPageDto<HmcStaffDetailDto>>

    /**
     * 广告点中间文件
     */
    @GET("hmcsAd/v2/ad/outdoorList")
    @Throws
    suspend fun getOutdoorList(
        @Query("areaLayer") areaLayer: String,
        @Query("outDoorAdvId") outDoorAdvId: String,
        @Query("searchStr") searchStr: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<AroundOutdoorBean>


    /**
     * 根据id查询广告点信息
     */
    @GET("hmcsAd/v2/outdoorAdv/getOutdoorAdById")
    @Throws
    suspend fun getOutdoorAdById(
        @Query("id") id: String
    ): TinyApiResponse<AdSpaceVo>

    /**
     * 获取附近广告点
     * @param areaLayer String 行政区域
     * @param lat Double 纬度
     * @param lon Double 经度
     * @param distance Int 距离
     * @param grade Int 地点等级
     */
    @GET("hmcsAd/v2/outdoorAdv/getAroundOutdoor")
    @Throws
    suspend fun getAroundOutdoor(
        @Query("areaLayer") areaLayer: String?,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("distance") distance: Int?,
        @Query("grade") grade: Int?,
        @Query("addressOrEnterpriseName") addressOrEnterpriseName: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<AroundOutdoorBean>

    /**
     * 根据角色获取行政级别信息
     */
    @GET("hmcsSecurity/river/getRoleByAreaLayer")
    @Throws
    suspend fun getRoleByAreaLayer(@Query("areaLayer") areaLayer: String,@Query("role")role:String): TinyApiResponse<List<GetRoleByAreaLayerBean>>

    /**
     * 获取摄像机用户列表
     */
    @GET("monitorcenter/cameraUser/list")
    @Throws
    suspend fun mCameraUserList(
        @Query("deviceId") deviceId: String,
        @Query("userList") userList: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<CameraUserListBean>

    /**
     * 更新设备报警状态
     */
    @FormUrlEncoded
    @POST("monitorcenter/device/updateAlarmStatus")
    @Throws
    suspend fun mUpdateAlarmStatus(
        @Field("id") id: String,
        @Field("carStatus") carStatus: Int,
        @Field("blackUserStatus") blackUserStatus: Int,
        @Field("whiteUserStatus") whiteUserStatus: Int,
        @Field("synchronousStatus") synchronousStatus: Int
    ): TinyApiResponse<Any>

    /**
     * 删除摄像机用户
     */
    @FormUrlEncoded
    @POST("monitorcenter/cameraUser/deleteCameraUser")
    @Throws
    suspend fun mDeleteCameraUser(
        @Field("id") id: String
    ): TinyApiResponse<Any>

     // 添加摄像机用户
    @POST("monitorcenter/cameraUser/addCameraUser")
    @Throws
    suspend fun mAddCameraUser(
        @Body body: AddCameraUserBean
    ): TinyApiResponse<Any>

    /**
     * Reads the VencConfBean for one id and channel. Both strings are required query values.
     */
    @GET("monitorcenter/face/getVencConf")
    @Throws
    suspend fun getVencConf(@Query("id") id: String,@Query("channel") channel: String): TinyApiResponse<VencConfBean>

    /**
     * Posts the same VencConfBean type that getVencConf returns as the body, to a URL the caller
     * supplies.
     */
    @POST
    @Throws
    suspend fun setVencConf(@Url url: String, @Body mBody: VencConfBean): TinyApiResponse<Any>

    /**
     * Pages through car entries for one deviceId. pageNum and pageSize are always sent.
     */
    @GET("monitorcenter/cameraCar/list")
    @Throws
    suspend fun mCameraCarList(
        @Query("deviceId") deviceId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<CameraCarListBean>

    /**
     * A form POST with a single id field. The parameter is non-null, so an empty id is still sent
     * as id=.
     */
    @FormUrlEncoded
    @POST("monitorcenter/cameraCar/delete")
    @Throws
    suspend fun mCameraCarDelete(
        @Field("id") id: String
    ): TinyApiResponse<Any>

    /**
     * A form POST with deviceId and carNum. Both are non-null, so both are always present in the
     * form.
     */
    @FormUrlEncoded
    @POST("monitorcenter/cameraCar/save")
    @Throws
    suspend fun mCameraCarSave(
        @Field("deviceId") deviceId: String,
        @Field("carNum") carNum: String
    ): TinyApiResponse<Any>

    /**
     * 新增河流监测点
     */
    @POST("hmcsRiverMonitor/riverPoint/add")
    @Throws
    suspend fun riverPointAdd(
        @Body mBody: MonitorSourcesRequest
    ): TinyApiResponse<String>

    /**
     * 河流监测点详情
     */
    @GET("hmcsRiverMonitor/riverPoint/detail")
    @Throws
    suspend fun riverPointDetail(
        @Query("id") id: String
    ): TinyApiResponse<MonitorSourcesRequest>

    /**
     * 修改河流监测点
     */
    @POST("hmcsRiverMonitor/riverPoint/update")
    @Throws
    suspend fun riverPointUpdate(
        @Body mBody: MonitorSourcesRequest
    ): TinyApiResponse<Any>

    /**
     * 采集平台删除填报记录
     */
    @FormUrlEncoded
    @Headers("headName:test")
    @POST("sphere/store/deleteCollectRecord")
    suspend fun deleteCollectRecord(
        @Field("id") id: String?
    ): TinyApiResponse<Any>

    /**
     * 采集平台修改填报记录
     */
    @FormUrlEncoded
    @Headers("headName:test")
    @POST("sphere/store/modifyCollectRecords")
    suspend fun modifyCollectRecords(
        @Field("id") id: String?,
        @Field("storeId") storeId: String?,
        @Field("kqLayer") kqLayer: String?,
        @Field("collectUserName") collectUserName: String?,
        @Field("localEnterpriseId") localEnterpriseId: String?,
        @Field("enterpriseName") enterpriseName: String?,
        @Field("enterpriseUscc") enterpriseUscc: String?,
        @Field("name") name: String?,
        @Field("frontPhoto") frontPhoto: String?,
        @Field("businessLicensePhoto") businessLicensePhoto: String?,
        @Field("operationPeriodStr") operationPeriodStr: String?,
        @Field("type") type: String?,
        @Field("tradeCode") tradeCode: String?,
        @Field("tradeName") tradeName: String?,
        @Field("typePath") typePath: String?,
        @Field("location") location: String?,
        @Field("locationDetail") locationDetail: String?,
        @Field("longitude") longitude: Double?,
        @Field("latitude") latitude: Double?,
        @Field("storeType") storeType: String?,
        @Field("manageType") manageType: Int?,
        @Field("storeContacts") storeContacts: String?,
        @Field("contactsPhone") contactsPhone: String?,
        @Field("superviseUserName") superviseUserName: String?,
        @Field("areaLayer") areaLayer: String?,
        @Field("description") description: String?,
        @Field("qualificationPhoto") qualificationPhoto: String?,
        @Field("category") category: String?,
        @Field("address") address: String?,
        @Field("detailsAddress") detailsAddress: String?,
        @Field("labelNames") labelNames: String?,
        @Field("storeLocation") storeLocation: String?,
        @Field("labels") labels: List<String>?,
        @Field("storeLabel") storeLabel: String?,
        @Field("foodDrugType") foodDrugType: String?,
        @Field("operatorType") operatorType: String?,
        @Field("storeLocationDetail") storeLocationDetail: String?,
        @Field("businessVos") businessVos: List<CollStoreEditBean.BusinessVosBean>?
    ): TinyApiResponse<Any>

}
