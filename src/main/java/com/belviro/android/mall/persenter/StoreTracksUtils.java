/*
 * Records stores a logged-in user has dealt with as MallFastStoresDto entries saved through
 * MallFastStoresDtoInstance. Visited stores are saved directly with type 1. Stores behind a set of
 * order codes are fetched from the server and saved with type 2. Both entry points return at once
 * when no user is logged in, and a failed lookup is only logged.
 */
package com.belviro.android.mall.persenter;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultList;
import com.belviro.android.mall.entity.MallFastStoresDto;
import com.belviro.android.mall.utils.MallFastStoresDtoInstance;
import com.belviro.android.seller.entity.ShopInfo.ShopInfos;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Single-value enum used as a singleton; callers go through INSTANCE.
 */
public enum StoreTracksUtils {

    INSTANCE;
    /**
     * Public, static and non-final; it is built once from MALL_PRODUCT_DETAIL_HOST when the enum
     * is initialized.
     */
    public static String getStoreDetailByOrderIdsUrl = MyApplication.MALL_PRODUCT_DETAIL_HOST +"/v3/storeAptitude/getByOrderCodes";

    public void saveVisitTrack(String storeId, String storeName , String storeImg){
        if(!NewApplication.instance.isLogin()){
            return;
        }
        // Each visit becomes a new entry stamped with the current time in milliseconds and the
        // logged-in user's name.
        MallFastStoresDto mallFastStoresDto = new MallFastStoresDto.Builder()
                .setStoreId(storeId)
                .setStoreName(storeName)
                .setStoreImg(storeImg)
                .setDate(System.currentTimeMillis())
                .setType(1)
                .setUserName(NewApplication.instance.getLoginUserName())
                .build();
        MallFastStoresDtoInstance.INSTANCE.save(mallFastStoresDto);
    }

    /**
     * orderCodes is sent as one parameter string; the matching stores are saved through
     * savePurchaseStores only when the lookup returns at least one.
     */
    public void getStoreDetailByOrderIds(final String orderCodes){
        if(!NewApplication.instance.isLogin()){
            return;
        }
        Consumer<List<ShopInfos>> onNext = new Consumer<List<ShopInfos>>() {
            @Override
            public void accept(List<ShopInfos> result) throws Exception {
                savePurchaseStores(result);
            }
        };
        // Raw Consumer for errors; a failure is only logged, and the caller gets no callback.
        Consumer onError = new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Log.e("getStore","无数据");
            }
        };
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<List<ShopInfos>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ShopInfos>> emitter) throws Exception {
                HashMap<String, String> map = new HashMap<>();
                map.put("orderCodes", orderCodes);
                HttpManager.getInstance().getWithParams(getStoreDetailByOrderIdsUrl, map, new BaseCallBack<BaseResultList<ShopInfos>>() {
                    @Override
                    public void onSuccess(BaseResultList<ShopInfos> resultList) {
                        if (resultList.getState() == 0) {
                            List<ShopInfos> resInfo = resultList.getResInfo();
                            // A null or empty list becomes an error, so savePurchaseStores never
                            // runs on an empty result.
                            if(resInfo == null || resInfo.size() == 0){
                                emitter.onError(new NetworkErrorException("暂无数据"));
                            }else {
                                emitter.onNext(resInfo);
                            }
                        }else {
                            emitter.onError(new NetworkErrorException(resultList.getStateInfo()));
                        }
                    }

                    @Override
                    public void onFailure(int code, Exception e) {
                        // The transport exception is forwarded unchanged to the emitter.
                        emitter.onError(e);

                    }
                });
            }
        }, onNext, onError);
    }

    /**
     * Turns each store into a type 2 entry, with its numeric id converted to a String, and saves
     * the whole list in one call.
     */
    private void savePurchaseStores(List<ShopInfos> result) {
        List<MallFastStoresDto> mallFastStoresDtos = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            ShopInfos shopInfos = result.get(i);
            MallFastStoresDto mallFastStoresDto = new MallFastStoresDto.Builder()
                    .setStoreId(String.valueOf(shopInfos.getId()))
                    .setStoreName(shopInfos.getStoreName())
                    .setStoreImg(shopInfos.getStoreImage())
                    .setDate(System.currentTimeMillis())
                    .setType(2)
                    .setUserName(NewApplication.instance.getLoginUserName())
                    .build();
            mallFastStoresDtos.add(mallFastStoresDto);
        }
        MallFastStoresDtoInstance.INSTANCE.save(mallFastStoresDtos);
    }
}
