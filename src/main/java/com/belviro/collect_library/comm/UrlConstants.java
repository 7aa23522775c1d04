/*
 * Holds the relative endpoint paths used by the collection features, as string constants grouped
 * by feature area. No value includes a host; callers join each path to a base address themselves.
 * Leading slashes and suffixes differ between entries, so whatever does the joining must accept
 * paths both with and without a leading "/".
 */
package com.belviro.collect_library.comm;

/**
 * Every member is a public static final String literal, so the compiler copies the values into
 * each class that uses them.
 */
public class UrlConstants {

    /**
     * Has a "phone/" prefix and a ".vhtm" suffix, unlike every other path in this class.
     */
    public static final String  saveAddress="phone/saveAddress.vhtm";//获取地址

    /**
     * Starts with "/" and ends in ".do", the same form as spinCodeSet below.
     */
    public static final String registerPassword="/registerPassword.do";//获取spincode


    public static final String spinCodeSet="/spinCodeSet.do";//获取spincode

    /**
     * Lacks both a leading slash and a directory shared with any other entry here.
     */
    public static final String addressUrl="virtualHost/areaHost.do";//获取地址
    /**
     * First-level categories have no leading slash, but the child-category path below does.
     */
    public static final String industryUrl="productCategory/listFirstCategory";//一级商品信息
    public static final String industry_child_Url="/productCategory/listCategory";//子商品信息

    /**
     * Lives under the same "hmcsCommon/v2/category" prefix as GET_CATEGORY.
     */
    public static final String industry_new_Url="/hmcsCommon/v2/category/listChildren";//子商品信息接口调整

    /************************************************************************
     ************************************************************************
     **********************************project*******************************
     ************************************************************************
     *************************************************************************/
    public static final String userTaskScoreProportion="app_project/userTaskScoreProportion.do";//获取用户在项目中的得分占比

    //公司内部人员
    public static final String TAS_ADD = "/oa/task/add.do";  //新增办事大厅项目
    /**
     * Shares the "/oa/projectUser/" prefix with the four project-member paths further down.
     */
    public static final String PROJECT_USER_LIST = "/oa/projectUser/list.do";//获取项目参与人员列表
    public static final String CREATE_PROJECT = "/app_project/createOaProject.do";//创建项目
    /**
     * Two create-project paths exist, one under "app_project" and one under "new_app_project"; the
     * edit paths below follow the same split.
     */
    public static final String CREATE_NEW_PROJECT = "/new_app_project/creatProject.do";//创建项目
    public static final String UPDATA_PROJECT = "/app_project/updateOaProject.do";//修改项目
    public static final String EDIT_PROJECT = "/new_app_project/updateProject.do";//修改项目
    /**
     * Has no leading slash, unlike the other "new_app_project" paths around it.
     */
    public static final String EDIT_PROJECT_STATE = "new_app_project/editProjectState.do";//项目结束!

    /**
     * Second path in the "new_app_project" group, written with a leading slash.
     */
    public static final String END_PROJECT = "/new_app_project/payOutTerminator.do";
    public static final String GET_PROJECT_USER_BY_USER = "/oa/projectUser/getProjectUserByProjectId.do"; //获取该项目下参与的员工信息
    public static final String GET_PROJECT_USER_BY_PROJECT_ID = "/oa/projectUser/getProjectUserByUserNameOrRealNameAndProjectId.do";  //获取该项目下指定的用户
    public static final String SAVE_PROJECT_USER = "/oa/projectUser/saveProjectUser.do";  //添加项目成员（可多选用例分割）
    public static final String REMOVE_PROJECT_USER= "/oa/projectUser/removeProjectUserByUserId.do";  //移除项目成员
    public static final String GET_PROJECT_USER_BY_USER_REAL_NAME_OR_USER_NAME = "/oa/projectUser/getProjectUserByUserRealNameOrUserName.do";
    /**
     * Belongs to the same "oa/task" area as TAS_ADD but has no leading slash.
     */
    public static final String STATUS_NUMBER = "oa/task/status/number.do";  //获取办事效率


    /**
     垃圾分类请求接口
     **/

    public static final String IMAGE_HOST = "https://media-host.example";
    /**
     * The three hmfsMedia v2 uploads share a prefix and differ only in the media-kind segment:
     * video, image or doc.
     */
    public static final String HMFS_V2_VIDEO_UPLOAD = "hmfsMedia/v2/video/upload";
    /**
     * 通用上传图片
     */
    public static final String HMFS_IMAGE_UPLOAD = "hmfsMedia/v2/image/upload";
    /**
     * 通用上传文档
     */
    public static final String HMFS_V2_UPDOC_UPLOAD = "hmfsMedia/v2/doc/upload";

    /**
     * A video upload under a separate "hmcsAd" service, with no version segment, distinct from
     * HMFS_V2_VIDEO_UPLOAD.
     */
    public static final String HMFS_VIDEO_UPLOAD = "hmcsAd/sample/video/uploadVideo";
    /*
    * 获取云智设备的接口调整*/
    public static final String GET_DEVICETYPE_LIST="hmcsIimsAd/api/tsDevice/deviceCategoryList";
    /*
     * 获取云智设备的小区*/
    public static final String GET_COMMUNITY_LIST="hmcsIimsAd/api/tsCommunity/communityList";

    /*
     * 获取云智设备的使用状态对应字典表*/
    public static final String GET_USESTATE_LIST="hmcsIimsAd/api/tsDevice/useStateList";


    /*
     * 新增、强制修改、更新上传图片*/
    @Deprecated
    public static final String TS_ADD_MODIFY_UPIMAGE="hmcsIimsAd/api/tsDevice/imageUpload";

    /*
     * 小区新增及完善小区信息*/
    public static final String TS_VILLAGE="hmcsIimsAd/api/tsCommunity/saveOrModify";

    /**
     * 通用类型树
     */
    public static final String GET_CATEGORY =  "hmcsCommon/v2/category/getCategory";

    /**
     * 搜索商品信息
     * */
    public static final String search_industry_Url = "v3/productCategory/search";



    /**
     * 店铺详情之销售商品接口调整*/

    public static final String FOOD_SELECT_BY_FATHER_TYPE = "hmcsStore/storeLabelMold/selectByFatherType";


    /**
     * 店铺详情之售后服务接口调整*/
    public static final String FOOD_SELECT_BY_TYPE_SUB = "hmcsStore/storeLabelMold/selectByTypeSub";

    /**
     * 店铺详情基本信息接口调整*/

    public static final String FOOD_DETAIL_GETSTORE = "hmcsStore/store/getStore";


    /**
     * 园林绿化List
     */
    public static final String VEGETATION_LABEL = "fooddrug/app/hotLabels";

    /**
     * 商户采集 公用部分详情
     * 传参:路径后+id
     */
    public static final String COMMON_DETAIL = "fooddrug/common/getStoreDetail";

    /**
     * 餐饮店铺信息
     */
    public static final String FOOD_DETAIL = "fooddrug/store/getStoreDetail";

    /**
     * 园林绿化 树丛信息
     * 传参:路径后+id
     */
    public static final String VEGETATION_DETAIL = "fooddrug/app_treeBush/getDetail";


    /**
     * 园林绿化-判断是否曾经被采集
     * 传参:手机号码
     */
    public static final String VEGETATION_ISPASSED = "fooddrug/app_treeBush/isPassed";


    /**
     * 其他店铺
     */
    public static final String OTHER_STORE = "fooddrug/other_store/v2/collect";

    /**
     * 网格员获取所在小区*/
    public static final String getDeviceUpdateAddressInfo="monitorcenter/device/updateAddressInfo";

    /**
     * The three infrared paths below share the "hmcsDevice/v3/infrared/" prefix.
     */
    public static final String remoteControlTVList="hmcsDevice/v3/infrared/remoteControlTVList";

    public static final String keyList="hmcsDevice/v3/infrared/keyList";

    public static final String keyWork="hmcsDevice/v3/infrared/keyWork";

    /**
     * Shares the "app/ad/adOutdoor/" prefix with collectList and with the ad constant below.
     */
    public static final String listConnectUser="app/ad/adOutdoor/listConnectUser";

    public static final String collectTypeList="hmcsIimsAd/api/collect/v1/typeList";
    public static final String collectList="app/ad/adOutdoor/collectList";
    /**
     * The collect and count paths start with "/", while the type list above them under the same v1
     * prefix does not.
     */
    public static final String collect="/hmcsIimsAd/api/collect/v1/collect";
    public static final String collectConnectCount="/hmcsIimsAd/api/collect/v1/countConnectList";

    /**
     * Ends with a slash, so a final segment can be appended directly to form a full path.
     */
    public static final String ad="app/ad/adOutdoor/";
    public static final String getRoleByAreaLayer="hmcsSecurity/river/getRoleByAreaLayer";

    public static final String getJudgeWhetherAreaLayer = "hmcsRiverMonitor/roleManager/judgeWhetherAreaLayer";

    /**
     * A bare two-segment path with no service prefix.
     */
    public static final String getSeldaTorAuthLogin = "auth/login";

    public static final String fileUploadNew="hmcsIimsAd/api/ad/fileUpload";

    public static final String listCategory = "hmcsIimsAd/api/ad/listCategory";
    public static final String deviceRemote = "monitorcenter/device_remote/add";
    public static final String deviceRemoteDelete = "monitorcenter/device_remote/delete";

    //智慧广告牌
    public static final String getAdOutdoorTypeList="hmcsIimsAd/api/ad/getAdOutdoorTypeList";
    /**
     * Sits beside getAdOutdoorTypeList but points to a different service, "hmcsAd/v2", instead of
     * "hmcsIimsAd/api/ad".
     */
    public static final String getAdOutdoorTypeListNew = "hmcsAd/v2/adMediumType/list";
    public static final String getOutdoorList = "hmcsAd/v2/ad/outdoorList";
    public static final String getAroundOutdoor="hmcsAd/v2/outdoorAdv/getAroundOutdoor";
    /**
     * getDetailNew and getDetail both begin with "/" yet point to different services.
     */
    public static final String getDetailNew = "/hmcsAd/v2/ad/detail";
    public static final String getDetail = "/hmcsIimsAd/api/collect/v1/detail";
    public static final String saveOurDoorUpdateAd="hmcsAd/v2/ad/saveOurDoorUpdateAd";
    /**
     * A single ".do" name with no directory, like the getCurrent paths further down.
     */
    public static final String myPrivateFiles = "myPrivateFiles.do";
    public static final String addReAs="hmcsAd/v2/outdoorAdv/addByAdministrator";
    public static final String editAdSpace="hmcsAd/v2/outdoorAdv/update";
    public static final String addEsAs = "hmcsAd/v2/outdoorAdv/addByEnter";
    /**
     * Shares "sphere/store/" with deleteCollectRecord; the gcloudStore paths in between form a
     * separate group.
     */
    public static final String modifyCollectRecords="sphere/store/modifyCollectRecords";
    public static final String storeCollect="app/gcloudStore/collect";
    public static final String listLabel="app/gcloudStore/listLabel";
    /**
     * The two label paths here use "fooddrug/app_label", while listLabel above uses
     * "app/gcloudStore".
     */
    public static final String storeListLabelType="fooddrug/app_label/listLabelType";
    public static final String storeListLabel="fooddrug/app_label/listLabel";
    public static final String collectUpStoreCover="app/fileupload";
    public static final String storeDetail="app/gcloudStore/detail";
    public static final String deleteCollectRecord="sphere/store/deleteCollectRecord";
    public static final String storeListCollect="app/gcloudStore/listCollect";
    public static final String searchEnp = "hmcsIimsEnterprise/v1/enterprise/searchEnpByStr";

    /**
     * The add, detail and update paths for river points share the same prefix.
     */
    public static final String riverPointAdd = "hmcsRiverMonitor/riverPoint/add";
    public static final String riverPointDetail = "hmcsRiverMonitor/riverPoint/detail";
    public static final String riverPointUpdate = "hmcsRiverMonitor/riverPoint/update";
    /**
     * The three updateAddress paths address different device services, each under its own prefix.
     */
    public static final String helpCupboardUpdateAddress = "hmcsDevice/helpCupboard/updateAddress";
    public static final String getDeviceUpdateAddress = "hmcsDevice/v3/device/updateAddress";
    public static final String getEnviDeviceUpdateAddress = "hmcsDevice/enviDevice/updateAddress";

    public static final String getLedChannelListByAdvId = "videoUI/ledChannel/listByAdvId";
    public static final String getUserNameByAreaLayer = "hmcsSecurity/areaMeariDeviceBindUser/getUserNameByAreaLayer";
    /**
     * The three getCurrent paths are bare ".do" names with no directory.
     */
    public static final String getCurrentArea = "getCurrentArea.do";
    public static final String getCurrentByPosition = "getCurrentByPosition.do";
    public static final String getCurrentOnlyByPosition = "getCurrentOnlyByPosition.do";
    public static final String getOutdoorAdById = "hmcsAd/v2/outdoorAdv/getOutdoorAdById";
    public static final String batchUpdateMeariInfo = "monitorcenter/device/batchUpdateMeariInfo";
    /**
     * Starts with "/" even though the two "monitorcenter/face" paths after it do not.
     */
    public static final String updateDeviceRtmp= "/monitorcenter/face/updateDeviceRtmp";
    public static final String getVencConf= "monitorcenter/face/getVencConf";
    public static final String setVencConf= "monitorcenter/face/setVencConf";

    /**
     * The camera-user and camera-car paths below all share the "monitorcenter/" prefix, with list,
     * save or delete as the last segment.
     */
    public static final String mAddCameraUser = "monitorcenter/cameraUser/addCameraUser";
    public static final String mDeleteCameraUser = "monitorcenter/cameraUser/deleteCameraUser";
    public static final String mCameraUserList = "monitorcenter/cameraUser/list";
    public static final String mCameraCarList = "monitorcenter/cameraCar/list";
    public static final String mCameraCarSave = "monitorcenter/cameraCar/save";
    public static final String mCameraCarDelete = "monitorcenter/cameraCar/delete";
    /**
     * The last four paths update single device settings; the final one uses "hmcsDevice/v3"
     * instead of "monitorcenter".
     */
    public static final String mUpdateAlarmStatus = "monitorcenter/device/updateAlarmStatus";
    public static final String updateShotOnOff = "monitorcenter/device/updateShotOnOff";
    public static final String updateLastFrameUrl = "monitorcenter/device/updateLastFrameUrl";
    public static final String updateOnOff = "hmcsDevice/v3/device/updateOnOff";
}
