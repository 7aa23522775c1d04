/*
 * Static helpers for a single store entry. They share it, open its location on a map screen, and
 * make three server calls whose results go to a listener supplied by the caller. Each network
 * helper calls onSuccess when the response state is 0 and onFail with the server's state info
 * otherwise. No state is kept between calls.
 */
package com.belviro.android.news.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.activity.ShowLocationActivity;
import com.belviro.android.news.entity.HungYunAdapterVo;
import com.belviro.android.news.entity.HungYunStateVo;
import com.belviro.android.news.entity.ServiceStateVo;
import com.belviro.android.oa.listener.BeanResponseListener;

import java.util.HashMap;
import java.util.Map;

public class HungYunPresenters {


    /**
     * Builds a share model from the entry's share title, share URL, store image and share
     * subtitle, plus fixed type and action tags, then opens the share tool in the given activity.
     */
    public static void share(HungYunAdapterVo adapterVo, Activity mContext){
        ShareTools.ShareUrlModel shareUrlModel = new ShareTools.ShareUrlModel(
                adapterVo.getShareTitle(),
                adapterVo.getShareUrl(),
                adapterVo.getStoreImage(),
                adapterVo.getShareSubtitle(),
                "NEWS", "share");
        NewShareTools.newInstance(shareUrlModel, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        },mContext);
    }

    /**
     * Starts ShowLocationActivity with the entry's coordinates and full address. The extra keys
     * "lat", "lon" and "title" must match the keys that activity reads.
     */
    public static void navigation(Context mContext, HungYunAdapterVo adapterVo){
        Intent intent = new Intent(mContext, ShowLocationActivity.class);
        // The entry's dimension value travels under the "lat" key.
        intent.putExtra("lat", adapterVo.getDimension());
        intent.putExtra("lon", adapterVo.getLongitude());
        intent.putExtra("title", adapterVo.getTotalAddress());
        mContext.startActivity(intent);
    }

    /**
     * Posts the store id to the offline-store operation endpoint. On state 0 the parsed state
     * object goes to the listener.
     */
    public static void getClickState(String storeId, BeanResponseListener<HungYunStateVo> beanResponseListener){
        Map<String,String> map  =new HashMap<>();
        map.put("storeId",storeId);
        String url = MyApplication.MALL_NEW_HOST+"/app/operateOfflineStore";
        HttpManager.getInstance().post(url, map, new BaseCallBack<BaseResultBeanObj<HungYunStateVo>>() {
            @Override
            public void onFailure(int errorNo, Exception e) {

            }

            @Override
            public void onSuccess(BaseResultBeanObj<HungYunStateVo> result) {
                if(result.getState() == 0){
                    HungYunStateVo hungYunStateVo = result.getResInfo();
                    beanResponseListener.onSuccess(hungYunStateVo);
                }else{
                    beanResponseListener.onFail(result.getStateInfo());
                }
            }
        });
    }

    /**
     * Sends the same request as HungYunPresenter.connectStore, but reports to the listener.
     * Success passes a fixed string rather than anything from the server.
     */
    public static void connectStore(String storeId, String userName, BeanResponseListener<String> beanResponseListener){
        Map<String,String> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("userName", userName);
        String url = MyApplication.MALL_NEW_HOST+"/app/connectStore";
        HttpManager.getInstance().post(url, map, new BaseCallBack<BaseResult>() {
            @Override
            public void onFailure(int errorNo, Exception e) {

            }

            @Override
            public void onSuccess(BaseResult result) {
                if(result.getState() == 0){
                    beanResponseListener.onSuccess("成功");
                }else{
                    beanResponseListener.onFail(result.getStateInfo());
                }
            }
        });
    }

    /**
     * Sends the same view-counter request as HungYunPresenter.addStoreView. On state 0 the
     * listener receives the server's result info as an Integer.
     */
    public static void addStoreView(String storeId,BeanResponseListener<Integer> beanResponseListener){
        Map<String,String> map = new HashMap<>();
        map.put("storeId",storeId);
        String url = MyApplication.MALL_GW+"/fooddrug/app/addStoreViews";
        HttpManager.getInstance().post(url, map, new BaseCallBack<ServiceStateVo>() {
            @Override
            public void onFailure(int errorNo, Exception e) {

            }

            @Override
            public void onSuccess(ServiceStateVo result) {
                if(result.getState() == 0){
                    beanResponseListener.onSuccess(result.getResInfo());
                }else{
                    beanResponseListener.onFail(result.getStateInfo());
                }
            }
        });
    }

}
