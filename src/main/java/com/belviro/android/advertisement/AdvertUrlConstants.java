package com.belviro.android.advertisement;

import com.belviro.android.common.activity.MyApplication;

/**
 * Addresses of the advert promotion screens, all on the ADVERTISING host beside the ones in
 * news.UrlConstants (uploadImage, adCheckResult).
 */
public class AdvertUrlConstants {

    /** 广告入口：resInfo.state 1 打开 url，2 进入推广管理 */
    public static final String ENTTANCE = MyApplication.ADVERTISING + "/adPublish/entrance";
    /** 运营商入口，结果同 ENTTANCE */
    public static final String OPERATOR = MyApplication.ADVERTISING + "/adPublish/operator";
    /** 推广首页：余额、今日预算与推广列表 */
    public static final String ADVERT_MAIN = MyApplication.ADVERTISING + "/adPublish/adIndex";
    /** 开启或关闭竞价（adId, status） */
    public static final String BIDDING_PRICE = MyApplication.ADVERTISING + "/adPublish/updateAdStatus";
    /** 云终端与店铺推广详情（type） */
    public static final String ChciAndStoreAd = MyApplication.ADVERTISING + "/adPublish/getAd";
    /** 自定义推广详情（adId） */
    public static final String CustomAd = MyApplication.ADVERTISING + "/adPublish/getCustomAd";
    /** 保存云终端与店铺推广 */
    public static final String SaveChciAndStoreAd = MyApplication.ADVERTISING + "/adPublish/saveAd";
    /** 保存自定义推广 */
    public static final String SaveCustomAd = MyApplication.ADVERTISING + "/adPublish/saveCustomAd";
    /** 自定义推广列表（pageNum, pageSize） */
    public static final String CUSTOM_ADVERT = MyApplication.ADVERTISING + "/adPublish/customAdList";
    /** 删除自定义推广（adId） */
    public static final String DELETE_CUSTOM = MyApplication.ADVERTISING + "/adPublish/deleteCustomAd";
}
