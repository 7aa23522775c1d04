package com.belviro.android.mallnew;

import com.belviro.android.common.activity.MyApplication;

/**
 * 常量
 */
public class MallConstants {

    /**
     * 品牌店铺地址
     */
    public static final String MALL_BRAND_STORES = MyApplication.MALL_HOST + "/recommendStore/getRecommendStore";
    /**
     * 商圈列表
     */
    public static final String MALL_VILLAGE_LIST = MyApplication.MALL_GW + "/fooddrug/app_authority/villageList";
    /**
     * 采集权限获取
     */
    public static final String MALL_COLLECT_STATE = MyApplication.MALL_GW + "/fooddrug/app_authority/collectState";

    /**
     * 上传店铺封面图
     */
    public static final String MALL_COLLECT_UP_STORE_COVER = MyApplication.MALL_NEW_HOST + "/app/fileupload";

    /**
     * 新建或修改店铺
     */
    public static final String MALL_COLLECT_SAVE = MyApplication.MALL_NEW_HOST + "/app/addOrUpdate";
    /**
     * 店铺搜索
     */
    public static final String MALL_COLLECT_SEARCH_STORE = MyApplication.MALL_NEW_HOST + "/app/localStoreSearchList";

    /**
     * 热门标签
     */
    public static final String MALL_TRADE_STAR = MyApplication.MALL_GW + "/fooddrug/app/localLabelList";
    /**
     * 最近浏览足迹
     */
    public static final String MALL_TRADE_TRACE = MyApplication.MALL_GW + "/fooddrug/app/latelyLabelAccessRecord";
    /**
     * 更新浏览、记录足迹
     */
    public static final String MALL_TRADE_ADD_TRACE = MyApplication.MALL_GW + "/fooddrug/app/addLabelAccessRecord";
    /**
     * 我的采集
     */
    public static final String MALL_COLLECTED = MyApplication.MALL_NEW_HOST + "/app/collectList";
    /**
     * 地址搜索商家
     */
    public static final String MALL_AREA_SEARCH = MyApplication.MALL_GW + "/fooddrug/app/areaStoreSearchListNew";

}
