/*
 * A single shared instance asks for location permissions on behalf of an activity, runs one
 * high-accuracy AMap location fix and reports the outcome to one registered listener. with()
 * stores the activity and listener, then calls startLocation() if permission is granted and
 * reports failure if it is denied. startLocation() always tears down the previous client through
 * destroyLocation() before it builds a new one, so at most one client exists. A failed fix shows a
 * toast and notifies the listener only once per with() call, which the isLocalFail flag enforces.
 */
package com.belviro.android.mallnew;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;

import java.lang.ref.SoftReference;

public enum AmapLocationUtils {
    INSTANCE;

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;

    private OnLocatedSuccessListener mOnLocatedSuccessListener = null;
    private SoftReference<Activity> mActivity;

    /**
     * Must run before startLocation(), because startLocation() builds its client from mActivity;
     * each call replaces the previous activity and listener.
     */
    public void with(Activity activity, OnLocatedSuccessListener locationListener) {
        mActivity = new SoftReference<>(activity);
        this.mOnLocatedSuccessListener = locationListener;
        // Resetting the flag lets this new request show its own failure toast and callback once.
        isLocalFail = false;

        HmCRxPermissionUtil.request(mActivity.get(), new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean isGranted) {
                if (isGranted) {
                    AmapLocationUtils.INSTANCE.startLocation();
                } else {
                    if (mOnLocatedSuccessListener != null) {
                        mOnLocatedSuccessListener.onLocationFail();
                    }
                }
            }
        }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, HmCRxPermissionUtil.get11Permission()});
    }

    //设置是否已经定位失败
    private boolean isLocalFail = false;

    //定位结果回调
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Only error code 0 counts as success; any other code goes to the failure branch.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息
                    if (mOnLocatedSuccessListener != null) {
                        mOnLocatedSuccessListener.onLocationSuccess(amapLocation);
                    }

                } else {
                    //定位失败，只提示一次
                    if (!isLocalFail) {
                        ToastTools.show((Context) mActivity.get(), "定位失败！");
                        // Set right after the first failure so that later error callbacks in the
                        // same round stay silent.
                        isLocalFail = true;
                        if (mOnLocatedSuccessListener != null) {
                            mOnLocatedSuccessListener.onLocationFail();
                        }
                    }
                }
            }
        }
    };


    public void startLocation() {

        // Stopping and destroying the old client first keeps repeated calls from leaving several
        // clients running.
        destroyLocation();

        //初始化定位
        mLocationClient = new AMapLocationClient(mActivity.get());
        //声明定位,设置相关消息
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // With single-shot mode, no cache and no mock locations, each start produces one fresh fix
        // and then stops.
        mLocationOption.setNeedAddress(true)//设置是否返回地址信息
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                .setOnceLocation(true)//设置为单次定位
                .setMockEnable(false)//设置是否允许模拟位置
                .setWifiActiveScan(true) // 设置是否开启wifi扫描
                .setLocationCacheEnable(false);//设置是否开启缓存

        //给定位客户端对象设置监听和定位参数
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    private void destroyLocation() {
        if (mLocationClient == null) {
            return;
        }
        // Order matters: stop, unregister the shared listener, destroy, then null the field so the
        // next call returns early.
        mLocationClient.stopLocation();//停止定位
        mLocationClient.unRegisterLocationListener(mLocationListener);

        mLocationClient.onDestroy();//销毁定位客户端
        mLocationClient = null;
    }

    /**
     * Callers get exactly one of these per location round.
     */
    public interface OnLocatedSuccessListener {
        void onLocationSuccess(AMapLocation amapLocation);

        void onLocationFail();
    }
}
