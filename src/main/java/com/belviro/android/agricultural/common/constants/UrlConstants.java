/*
 * Collects the endpoint URLs used by the agricultural module. Each one is a fixed path appended to
 * a base host constant on MyApplication. The values are computed when this class is initialized,
 * so a host value changed on MyApplication after that point does not change these strings.
 */
package com.belviro.android.agricultural.common.constants;

import com.belviro.android.common.activity.MyApplication;

public class UrlConstants {
    /** 农博首页轮播*/
    public static final String AGRI_BANNER_URL =
            MyApplication.ADVERTISING + "/adRemote/display/daily";
    /**
     * AgriMainPresenter.getBannerDatas sends a GET to this URL, with the ad query parameters
     * passed through getWithParams.
     */
    public static final String AGRI_BANNER_URL_NEW =
            MyApplication.MALL_GW + "/hmcsAdvAdvertiser/v1/adDisplay/displayAd";//新轮播接口
    /**
     * 首页品牌推荐与扶贫
     * */
    public static final String AGRI_BRAND_POOR_URL = MyApplication.AGRICULTURAL +  "/front/index.do";

    /**减贫资讯*/
    public static final String HELP_POOR_NEWS_URL = MyApplication.AGRICULTURAL + "/front/information/getList.do";

    /**走进农博*/
    public static final String GET_TO_DISTANCE_URL = MyApplication.MALL_HOST+"/v3/product/remoteFarmingProducts";

    /**扶贫商品获取*/
    public static final String AGRI_HELP_POOR_URL = MyApplication.MALL_HOST+"/v3/product/farmingProducts";

    /**加入购物车*/
    public static final String ADD_TO_CART_URL = MyApplication.MALL_HOST+"/buyCart/inCart";

    /**获取智能设备推荐商品*/
    public static final String GET_INTELLI_DEVICES_RECOMM = MyApplication.MALL_HOST+"/v3/product/getFacilityByType";

    /**获取购物车智能商品数量*/
    public static final String GET_GOODS_COUNTS =MyApplication.MALL_HOST+ "/buyCart/goodsCount";

    public static final String GET_GOODS_SPEC =MyApplication.MALL_HOST + "/buyCart/goodsCount";

}
