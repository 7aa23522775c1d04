/*
 * Holds the URLs for the store, coupon, category, background and favorite requests. Each one joins
 * MyApplication.MALL_HOST with a path, and the result is fixed once this class is initialized.
 * Every path starts with a slash, so a host value that ends in "/" produces a double slash.
 */
package com.belviro.android.mall.constants;

import com.belviro.android.common.activity.MyApplication;

public class ShopConstants {
    //用户的默认地址
    public final static String USER_DEFAULT_ADDRESS = MyApplication.MALL_HOST+"/address/getLastAddress";
    //店铺详情
    public final static String STORE_DETAIL = MyApplication.MALL_HOST + "/storeAptitude/enterStoreDetail";
    //店铺优惠券列表
    public final static String STORE_COUPON =   MyApplication.MALL_HOST +"/businessCoupon/buycartCouponList";
    //店铺优惠券 领取
    public final static String STORE_COLLAR_COUPON = MyApplication.MALL_HOST +"/businessCoupon/coupon";
    //获取店铺分类 获取分类的分类
    public final static String SHOP_CATE = MyApplication.MALL_HOST +"/storeCategory/appGetStoreCate";
    //更换店铺背景图片
    public final static String SHOP_UP_IMAGE = MyApplication.MALL_HOST +"/storeAptitude/changeBackground";
    //收藏店铺 or 取消收藏店铺
    public final static String SHOP_COLLECTION = MyApplication.MALL_HOST + "/storeAptitude/collectOrCancle";

}
