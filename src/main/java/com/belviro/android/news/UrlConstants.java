/*
 * Collects the endpoints the app calls as static string constants. Most are built by appending a
 * path to a host prefix from MyApplication (INFO_HOST, ADVERTISING, MALL_GW,
 * CHCI_MOBILE_ADMIN_HOST or AREA_HOST). The last three are complete fixed addresses instead.
 * Callers read the fields directly, and nothing is computed at call time.
 */
package com.belviro.android.news;

import com.belviro.android.common.activity.MyApplication;

/**
 * Each value is built once, in this class's static initialisation, so it captures the
 * MyApplication host values present at that moment.
 */
public class UrlConstants {

    /**************************************
     *                资讯
     **************************************/
    // 获取轮播图片地址
    public static final String getInfoBannerUrl = MyApplication.INFO_HOST + "/phone/topLunboImg.vhtm";
    // 获取常规资讯列表地址
    public static final String getInfoNewsUrl = MyApplication.INFO_HOST + "/phone/topLineAdList.vhtm";
    // 获取专题活动地址
    public static final String getInfoOthersUrl = MyApplication.INFO_HOST + "/phone/phoneInfoAdList.vhtm";

    /**
     * This ad-click endpoint sits on the ADVERTISING host, while adClickUrlNew below uses a path
     * on the MALL_GW gateway.
     */
    public static final String adClickUrl = MyApplication.ADVERTISING + "/adRemote/click";

    //广告点击统计
    public static final String adClickUrlNew = MyApplication.MALL_GW + "/hmcsAdvAdvertiser/v1/adDisplay/clickAd";

    /**
     * CHCI_MOBILE_ADMIN_HOST is used only by this constant in this class.
     */
    public static final String GET_LOCAL_WEBSITE = MyApplication.CHCI_MOBILE_ADMIN_HOST + "/phone/localSite.vhtm";
    /**************************************
     *              商务名片
     **************************************/
    // 获取用户自己的商务名片
    public static final String GET_SELF_CARD = MyApplication.MALL_GW + "/hmcsSelfCard/v1/getNewMy";
    // 获取其他用户的商务名片
    public static final String GET_OTHER_CARD = MyApplication.MALL_GW + "/hmcsSelfCard/v1/getOther";
    // 收藏名片
    public static final String SAVE_CARD = MyApplication.MALL_GW + "/hmcsSelfCard/v1/saveCollection";
    // 保存名片生成的截图
    public static final String SAVE_CARD_IMG = MyApplication.MALL_GW + "/hmcsSelfCard/v1/saveCaptureCollection";
    // 商务名片收藏列表
    public static final String GET_CARD_COLLECTIONS = MyApplication.MALL_GW + "/hmcsSelfCard/v1/getCollection";
    // 商务名片搜索收藏列表
    public static final String SEARCH_CARD_COLLECTIONS = MyApplication.MALL_GW + "/hmcsSelfCard/v1/searchCollection";
    // 根据其他商务名片id删除收藏名片
    public static final String REMOVE_CARD_COLLECTIONS = MyApplication.MALL_GW + "/hmcsSelfCard/v1/removeCollectionBySelfCardId";
    // 根据收藏id删除收藏名片
    public static final String REMOVE_CARD_COLLECTIONS_BY_LIST = MyApplication.MALL_GW + "/hmcsSelfCard/v1/removeCollection";
    // 获取人脉索引
    public static final String getIndexConnections = MyApplication.MALL_GW + "/hmcsSelfCard/v1/get_index_connections";
    // 获取人脉详情
    public static final String getDetailConnections = MyApplication.MALL_GW + "/hmcsSelfCard/v1/get_detail_connections";
    // 搜索本地人脉
    public static final String searchLocalFriends = MyApplication.MALL_GW + "/hmcsSelfCard/v1/search";

    /**************************************
     * 获取所有的行政或者商圈或者道路
     *************************************/
    public static final String GET_ADCODE_BY_KQLAYER = MyApplication.AREA_HOST+ "/getAdCodeByLayer.do?";

    //获取下级区域
    public static final String GET_NEXT_AREA = MyApplication.AREA_HOST + "/virtualHost/areaHost.do";

    /**
     * The check-result and image-upload endpoints share the ADVERTISING host with adClickUrl.
     */
    public static final String GET_CHECK_RESULTS = MyApplication.ADVERTISING + "/adPublish/adCheckResult";

    public static final String UPLOAD_ADS_IMAGE = MyApplication.ADVERTISING + "/adPublish/uploadImage";

    /**
     * These three use no MyApplication host prefix, so no host setting there changes them.
     */
    public static final String RELEASE_MORE_IMAGE = "http://api.info.example/phone/uploadFileBatch.vhtm";
    public static final String RELEASE_VIDEO = "http://api.info.example/phone/uploadVideo.vhtm";
    public static final String GET_SHARE_INFO = "http://api.info.example/phone/getShareParam.vhtm";


}
