/*
 * Takes one high-accuracy location fix with the AMap client, then posts its longitude and latitude
 * to the team_rule/get.do endpoint. The listener receives either the server's PunchStartResEntity
 * or a failure message. startLocation must run first, because it stores the listener and creates
 * the client. The location callback writes the coordinate fields, and getLocationFromNet then
 * reads them to build the request. destroyLocation releases the client and may be called again at
 * any time.
 */
package com.belviro.android.oa.utils;

import android.app.Activity;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.collect_library.comm.entity.oa.PunchStartReceiveEntity;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;

import java.util.HashMap;
import java.util.Map;

public class CalendarUtils {

    /**
     * Never cleared once set, so it spans the whole life of this instance, across repeated
     * startLocation calls.
     */
    private boolean isLocalFail = false;
    /**
     * Coordinates of the last good fix, in degrees. Both are 0 until a successful fix arrives, and
     * each later fix overwrites them.
     */
    private double Longitude = 0;
    private double Latitude = 0;
    AMapLocationClient mLocationClient;
    /**
     * Raw type; it is set by startLocation and read in the network callbacks.
     */
    BeanResponseListener mListener;

    public CalendarUtils(){
    }
    public AMapLocationClient  startLocation(Activity activity, BeanResponseListener<PunchStartResEntity> listener) {
        this.mListener = listener;
        //初始化定位
        destroyLocation();
        // The destroyLocation() call just above releases any client from a previous call, so at
        // most one client per instance is alive.
        mLocationClient = new AMapLocationClient(activity);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setNeedAddress(true).setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setOnceLocation (true)
                .setMockEnable(false)  //是否允许模拟位置
                .setWifiActiveScan (true)
                .setLocationCacheEnable (false)   //是否使用缓存定位
        ;
        // Because setOnceLocation(true) is set, the listener gets a single fix per start. With the
        // cache off and mock locations refused, each start asks for a fresh position.
        mLocationClient.setLocationListener(mLocationListener);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
        // The same client stays in mLocationClient, so destroyLocation can still release it later.
        return mLocationClient;
    }


    public void destroyLocation () {
        if (null == mLocationClient) {
            return;
        }
        mLocationClient.stopLocation();
        //销毁定位客户端，同时销毁本地定位服务。
        mLocationClient.unRegisterLocationListener(mLocationListener);
        mLocationClient.onDestroy();
        // Cleared so that the null guard above treats the instance as idle and the next
        // startLocation builds a new client.
        mLocationClient = null;
    }
    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // AMap reports success with error code 0; any other code counts as a failed fix.
                if (amapLocation.getErrorCode() == 0) {
                    if(amapLocation.getAddress() != null && !"".equals(amapLocation.getAddress())){
                        amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                    }
                    // The coordinates go into fields rather than parameters, and
                    // getLocationFromNet reads them right after.
                    Longitude =  amapLocation.getLongitude();//获取经度
                    Latitude  = amapLocation.getLatitude();//获取纬度

                    getLocationFromNet();
                } else {
                    //定位失败只记录一次日志
                    if (!isLocalFail){
                        Log.e("CalendarUtils", "定位失败！");
                        isLocalFail = true;
                    }
                }
            }
        }
    };
    //按当前位置获取团队规则
    private void getLocationFromNet(){
        String url = MyApplication.OA_HOST + "/team_rule/get.do";
        Map<String, String> map = new HashMap<>();
        // Values are sent as decimal strings produced by Double concatenation, e.g. 116.4 becomes
        // "116.4".
        map.put("clockLongitude", Longitude + "");
        map.put("clockLatitude", Latitude + "");

        HttpManager.getInstance().post(url, map, new BaseCallBack<PunchStartReceiveEntity>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                mListener.onFail("网络连接失败");
            }

            @Override
            public void onSuccess(PunchStartReceiveEntity in) {
                if(in != null && mListener != null){
                    // Only the resInfo part of the envelope is passed on to the listener.
                    PunchStartResEntity resInfo = in.getResInfo();
                    mListener.onSuccess(resInfo);
                }else {
                    mListener.onFail("返回结果为空");
                }
            }
        });
    }
}
