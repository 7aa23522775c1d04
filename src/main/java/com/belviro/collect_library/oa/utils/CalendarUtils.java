/*
 * Gets a device location and then asks the server for the team's punch-in rule at that spot.
 * startLocation requests coarse location permission and, once it is granted, stores the caller's
 * listener and starts a location client bound to mLocationListener. Each fix with error code 0
 * stores the coordinates and calls getLocationFromNet, whose result goes to the caller's listener.
 * destroyLocation stops and releases the client.
 */
package com.belviro.collect_library.oa.utils;

import android.Manifest;
import android.app.Activity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.collect_library.comm.entity.oa.PunchStartReceiveEntity;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;
import com.belviro.collect_library.oa.OaNoPresenter;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;

/**
 * 定位打卡有关的工具类
 */

public class CalendarUtils {
    AMapLocationClient mLocationClient;
    /**
     * Set after the first failed fix and never cleared, so the failure toast appears at most once
     * per instance.
     */
    private boolean isLocalFail=false;
    private double Longitude=0;
    private double Latitude=0;
    BeanResponseListener<PunchStartResEntity> mListener;
    //处理定位的回调
    public AMapLocationListener mLocationListener = location -> {
        // A null location is ignored without any message.
        if (location != null) {
            if (location.getErrorCode()== 0) {
                Longitude=location.getLongitude();
                Latitude =location.getLatitude();
                //请求团队打卡规则
                getLocationFromNet();
            } else {
                if(!isLocalFail) {
                    ToastUtils.showShort("定位失败！" + "错误码:" +
                            location.getErrorCode());
                    isLocalFail=true;
                }
            }
        }
    };

    //申请定位权限并开始定位
    public void startLocation(Activity activity, BeanResponseListener<PunchStartResEntity> listener) {
        // The listener and the client are set only when permission is granted; if it is denied,
        // nothing starts and no callback fires.
        HmCRxPermissionUtil.request(activity, aBoolean -> {
            if (aBoolean){
                this.mListener=listener;
                mLocationClient = OaLocationUtils.initLoacation(activity, mLocationListener);
            }
        },new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    public void destroyLocation(){
        // With no client, as before start or after an earlier destroy, this returns at once.
        if(mLocationClient==null){
            return;
        }
        mLocationClient.stopLocation();
        // The listener is removed before onDestroy and the field is then nulled, so a later
        // startLocation builds a fresh client.
        mLocationClient.unRegisterLocationListener(mLocationListener);
        mLocationClient.onDestroy();
        mLocationClient=null;
    }

    private void getLocationFromNet(){
        // Sends the latest stored coordinates. Only state 0 passes resInfo to the caller; other
        // states and a null result show a toast and leave the caller's listener uncalled.
        OaNoPresenter.getTeamRule(Longitude, Latitude, new BeanResponseListener<PunchStartReceiveEntity>() {
            @Override
            public void onSuccess(PunchStartReceiveEntity result) {
                super.onSuccess(result);
                if (result != null) {
                    if (result.getState() == 0) {
                        mListener.onSuccess(result.getResInfo());
                    } else {
                        ToastUtils.showShort(result.getStateInfo());
                    }
                } else {
                    ToastUtils.showShort("获取打卡规则失败");
                }
            }

            @Override
            public void onFail(Object object) {
                super.onFail(object);
                // Network failures are passed straight to the caller's listener.
                mListener.onFail(object);
            }
        });
    }
}
