/*
 * Static helpers for the mall's store screens. Most methods send one request through HttpManager
 * and turn the server's reply into a BeanResponseListener callback; the rest start activities for
 * a product page, a map, the dialer or UCrop. The request methods share one pattern: state 0 hands
 * resInfo to onSuccess, and two methods send one chosen state code to the integer onFail. Any
 * other state passes the server's stateInfo text, and a transport failure yields the localized
 * net_error string. The class holds no fields, so its methods share no state and can be called in
 * any order.
 */
package com.belviro.android.mall.persenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.data.bean.BaseResultList;
import com.belviro.android.hmt.activity.ShowLocationActivity;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.constants.ShopConstants;
import com.belviro.android.mall.entity.CommodityParameter;
import com.belviro.android.mall.entity.CommodityVo;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.entity.ShopAddressVo;
import com.belviro.android.mall.entity.ShopCateVo;
import com.belviro.android.mall.entity.ShopCouponVo;
import com.belviro.android.mall.entity.ShopMipVo;
import com.belviro.android.mall.entity.ShopStoreDetailVo;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields and only static methods, so callers use it without creating an instance.
 */
public class ShopPersenter {

    /**
     * Posts an empty parameter map to the default-address endpoint and forwards the single resInfo
     * object unchanged on state 0.
     */
    public static void getUserAddressAdd(final BeanResponseListener<ShopAddressVo> listener){
        Map<String, String> map = new HashMap<>();
        HttpManager.getInstance().post(ShopConstants.USER_DEFAULT_ADDRESS, map, new BaseCallBack<BaseResultBeanObj<ShopAddressVo>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<ShopAddressVo> shopAddressVoBaseResultBeanObj) {
                if (shopAddressVoBaseResultBeanObj.getState()==0){
                    ShopAddressVo shopAddressVo = shopAddressVoBaseResultBeanObj.getResInfo();
                    listener.onSuccess(shopAddressVo);
                }else {
                    listener.onFail(shopAddressVoBaseResultBeanObj.getStateInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                // The HTTP code and exception are dropped here, as in every request method below,
                // so callers only ever receive the generic net_error text for transport failures.
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }

    public static void getStoreDetail(String id, final BeanResponseListener<ShopStoreDetailVo> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", id);
        HttpManager.getInstance().post(ShopConstants.STORE_DETAIL, map, new BaseCallBack<BaseResultBeanObj<ShopStoreDetailVo>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<ShopStoreDetailVo> shopStoreDetailVoBaseResultBeanObj) {
                if (shopStoreDetailVoBaseResultBeanObj.getState() == 0) {
                    ShopStoreDetailVo resInfo = shopStoreDetailVoBaseResultBeanObj.getResInfo();
                    listener.onSuccess(resInfo);
                }else {
                    listener.onFail(shopStoreDetailVoBaseResultBeanObj.getStateInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }

    /**
     * Builds optional filters before posting, with storeId always sent. For example, type 2 with
     * an empty idList sends storeId and couponType "2" but no productIdList, while type -1 with
     * idList "5,7" sends storeId and productIdList only.
     */
    public static void getStoreCoupon(String id, int type, String idList, final BeanResponseListener<List<ShopCouponVo>> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", id);
        // idList must not be null, because isEmpty is called on it directly; an empty string means
        // no product filter.
        if (!idList.isEmpty()) {
            map.put("productIdList", idList);
        }
        // -1 acts as the "any coupon type" value, so couponType is left out of the request.
        if (type != -1) {
            map.put("couponType", String.valueOf(type));
        }
        HttpManager.getInstance().post(ShopConstants.STORE_COUPON, map, new BaseCallBack<BaseResultList<ShopCouponVo>>() {
            @Override
            public void onSuccess(BaseResultList<ShopCouponVo> shopCouponVoBaseResultList) {
                if (shopCouponVoBaseResultList.getState() == 0) {
                    List<ShopCouponVo> resInfo = shopCouponVoBaseResultList.getResInfo();
                    listener.onSuccess(resInfo);
                }else {
                    listener.onFail(shopCouponVoBaseResultList.getStateInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }

    public static void getCollarCoupon(int id, final BeanResponseListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        // The int id is turned into text by string concatenation, because the parameter map only
        // holds strings.
        map.put("couponId", "" + id);
        HttpManager.getInstance().post(ShopConstants.STORE_COLLAR_COUPON, map, new BaseCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                if (baseResult.getState() == 0) {
                    // The server's reply carries no payload here, so success reports the current
                    // login user name instead of data from the response.
                    listener.onSuccess(NewApplication.instance.getLoginUserName());
                }else {
                    listener.onFail(baseResult.getStateInfo());
                }
            }
            @Override
            public void onFailure(int code, Exception e) {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }

    public static void getStoreCate(String id, final BeanResponseListener<List<ShopCateVo>> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", id);
        HttpManager.getInstance().post(ShopConstants.SHOP_CATE, map, new BaseCallBack<BaseResultList<ShopCateVo>>() {
            @Override
            public void onSuccess(BaseResultList<ShopCateVo> shopCateVoBaseResultList) {
                if (shopCateVoBaseResultList.getState() == 0) {
                    List<ShopCateVo> resInfo = shopCateVoBaseResultList.getResInfo();
                    listener.onSuccess(resInfo);
                }else {
                    listener.onFail(shopCateVoBaseResultList.getStateInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }

    /**
     * Picks one of two endpoints. A non-null col selects getProByCol and sends only col; otherwise
     * getProByCateId is used with cateId, plus couponId when it is non-zero. Paging, storeId and
     * key are then added for both branches.
     */
    public static void getCommodity(CommodityParameter parameter, final BeanResponseListener<List<CommodityVo>> listener) {
        // Raw Map, so pageSize and storeId go in as their getters return them without a
        // compile-time String check, unlike pageNo, which is converted by concatenation.
        Map map = new HashMap<>();
        String url;
        if (parameter.getCol() != null) {
            url = MyApplication.MALL_HOST + "/appProductForStore/getProByCol";
            map.put("col", "" + parameter.getCol());
        } else {
            map.put("cateId", "" + parameter.getCateId());
            // A couponId of 0 means no coupon filter, so the parameter is omitted rather than sent
            // as "0".
            if (parameter.getCouponId() != 0) {
                map.put("couponId", "" + parameter.getCouponId());
            }
            url = MyApplication.MALL_HOST + "/appProductForStore/getProByCateId";
        }
        // Example: pageNo 2, col null, cateId 8, couponId 0 and key null gives cateId "8" and
        // pageNo "2", with pageSize and storeId from the parameter, posted to getProByCateId
        // without key or couponId.
        map.put("pageNo", "" + parameter.getPageNo());
        map.put("pageSize", parameter.getPageSize());
        map.put("storeId", parameter.getStoreId());
        // key is only sent when present, so a null key returns unfiltered results for the chosen
        // branch.
        if (parameter.getKey() != null) {
            map.put("key", parameter.getKey());
        }
        HttpManager.getInstance().post(url, map, new BaseCallBack<BaseResultList<CommodityVo>>() {
            @Override
            public void onSuccess(BaseResultList<CommodityVo> commodityVoBaseResultList) {
                if (commodityVoBaseResultList.getState() == 0) {
                    List<CommodityVo> resInfo = commodityVoBaseResultList.getResInfo();
                    listener.onSuccess(resInfo);
                }else {
                    listener.onFail(commodityVoBaseResultList.getStateInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }

    public static void upImage(File file, final BeanResponseListener<String> listener) {
        // Uploads the file itself rather than a parameter map; on state 0 the string in resInfo is
        // handed on unchanged.
        HttpManager.getInstance().uploadImage(ShopConstants.SHOP_UP_IMAGE, file, false, new BaseCallBack<BaseResultBeanObj<String>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<String> stringBaseResultBeanObj) {
                if (stringBaseResultBeanObj.getState() == 0) {
                    String res = stringBaseResultBeanObj.getResInfo();
                    listener.onSuccess(res);
                }else {
                    listener.onFail(stringBaseResultBeanObj.getStateInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }

    /**
     * The state argument is sent as operateType, and on success the Boolean in resInfo is passed
     * through.
     */
    public static void getCollectionState(String id, int state, final BeanResponseListener<Boolean> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("operateType", "" + state);
        map.put("storeId", id);
        HttpManager.getInstance().post(ShopConstants.SHOP_COLLECTION, map, new BaseCallBack<BaseResultBeanObj<Boolean>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<Boolean> booleanBaseResultBeanObj) {
                int state1 = booleanBaseResultBeanObj.getState();
                if (state1 == 0) {
                    listener.onSuccess(booleanBaseResultBeanObj.getResInfo());
                }else if (state1 == 3){
                    listener.onFail(state1);
                } else {
                    listener.onFail(booleanBaseResultBeanObj.getStateInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }

    public static void getStoreId(String userName, final BeanResponseListener<ShopMipVo> listener) {
        // Unlike the other requests this one is a GET, with userName placed directly in the query
        // string.
        String url = MyApplication.MALL_HOST + "/v3/storeAptitude/checkStore?userName=" + userName;
        HttpManager.getInstance().get(url, new BaseCallBack<BaseResultBeanObj<ShopMipVo>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<ShopMipVo> shopMipVoBaseResultBeanObj) {
                if (shopMipVoBaseResultBeanObj.getState() == 0) {
                    ShopMipVo shopMipVo = shopMipVoBaseResultBeanObj.getResInfo();
                    listener.onSuccess(shopMipVo);
                } else if (shopMipVoBaseResultBeanObj.getState() == 2) {
                    listener.onFail(2);
                } else {
                    listener.onFail(shopMipVoBaseResultBeanObj.getStateInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });

    }


    /**
     * Fills a ProductInfo with only the product and store ids. The calling context's class name is
     * pushed before the detail activity starts, so it is already recorded when that page opens.
     */
    public static void startDoodsDetail(Context context, Integer proId, Integer StoreId, boolean isJoinSplit) {
        ProductInfo productInfo = new ProductInfo();
        productInfo.setProductId(proId);
        productInfo.setStoreId(StoreId);
        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(context.getClass().getName());
        GoodsDetailActivity.start(context,productInfo,isJoinSplit);
    }

    public static void navigation(Context context, double lat, double lon, String title) {
        // The extras are keyed "lat", "lon" and "title"; ShowLocationActivity has to read the same
        // keys with double and String types.
        Intent intent = new Intent(context, ShowLocationActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is required.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * Starts UCrop from root to imgPath, with the aspect ratio locked to i:j and free-style
     * cropping disabled. The result comes back to the given activity's onActivityResult.
     */
    public static void cropPicture(String root, String imgPath, int i, int j, Activity context) {
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(false);
        options.setToolbarColor(ActivityCompat.getColor(context, R.color.black));
        options.setStatusBarColor(ActivityCompat.getColor(context, R.color.black));
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setHideBottomControls(true);
        options.setCompressionQuality(100);
        // Source is root and destination is imgPath. The output is capped at 500x500 and written
        // as PNG at quality 100; for example, i=1 and j=1 gives a square crop of at most 500 by
        // 500 pixels.
        UCrop.of(Uri.fromFile(new File(root)), Uri.fromFile(new File(imgPath)))
                .withMaxResultSize(500, 500)
                .withAspectRatio(i,j)
                .withOptions(options)
                .start(context);
    }
}
