/*
 * Gets one device position from the AMap location SDK, reverse-geocodes it into province, city,
 * county and town, then asks an area server for the matching AreaEntity and hands it to a
 * MapLocationInterface. Control runs from startLocation to onLocationChanged and then to the
 * reverse-geocode listener. That listener posts the area request with this object as the
 * JsonInterface receiver. onReceiveMsg(Object, int) then completes the result, reports it to a
 * collection server, optionally stores it as the home area and calls onLocationSuccess.
 * Coordinates and address text pass between these steps through static fields, which every
 * instance shares. Failures at each stage reach the listener through onLocationError with a
 * user-facing message.
 */
package com.belviro.android.common.tool;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.Interface.MapLocationInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.MapLocationEntity;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.news.entity.AreaEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 使用高德定位，包含地址反编译
 */

public class AMapLocation implements AMapLocationListener,JsonInterface {

    private AMapLocationClient mLocationClient = null;
    /**
     * Receives the final AreaEntity or an error message; it is called without a null check, so
     * every constructor must be given one.
     */
    private MapLocationInterface mapLocationInterface;
    /**
     * Path appended to MyApplication.MALL_HOST in sendToCollectServer.
     */
    private static String COLLECT_DATA_URL="/sysIpLoc/sync";
    /**
     * Request flag sent with the area lookup inside PostEntity.
     */
    private static final int LOCATION =0;
    private static long LOCATION_INTERVAL=120000;


    private boolean isOnce=false;//该变量只接受boolean型（true或false），默认为false，False 的话则为默认的连续定位；true单次定位
    private int whetherSet= 0;//0为设置首页地址，1不设置为0，在详细地址界面有用


    /**
     * Area lookup endpoint for the reverse-geocoded levels; the four-argument constructor replaces
     * it.
     */
    private String locationUrl= MyApplication.AREA_HOST+"/getCurrentByPosition.do";

    /**
     * Each constructor assigns its fields before calling init, because init builds the location
     * client from mContext.
     */
    public AMapLocation(Context mContext, MapLocationInterface mapLocationInterface) {
        this.mContext = mContext;
        this.mapLocationInterface = mapLocationInterface;
        init();

    }

    public AMapLocation(Context mContext, MapLocationInterface mapLocationInterface, int whetherSet) {
        this.mContext = mContext;
        this.mapLocationInterface = mapLocationInterface;
        this.whetherSet=whetherSet;
        init();
    }

    public AMapLocation(Context mContext, MapLocationInterface mapLocationInterface, boolean isOnce) {
        this.mContext = mContext;
        this.mapLocationInterface = mapLocationInterface;
        this.isOnce = isOnce;
        init();
    }
    public AMapLocation(Context mContext, MapLocationInterface mapLocationInterface, boolean isOnce,

                        String locationUrl) {
        this.mContext = mContext;
        this.mapLocationInterface = mapLocationInterface;
        this.isOnce = isOnce;
        this.locationUrl=locationUrl;
        init();
    }


    /**
     * Creates the client, registers this object as its listener and applies one option set:
     * high-accuracy mode, address included, a single fix per start, Wi-Fi scan on and mock
     * locations off. It must run before startLocation, and every constructor ensures that.
     */
    private void init() {
        //初始化定位
        mLocationClient = new AMapLocationClient(mContext);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Requests address text with each fix; it is kept in addressDetail and later copied into
        // the AreaEntity.
        option.setNeedAddress(true);

        // One fix per startLocation call.
        option.setOnceLocation(true);
        //获取最近3s内精度最高的一次定位结果：
        //设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。
        // 如果设置其为true，setOnceLocation(boolean b)接口也会被设置为true，反之不会，默认为false。
        option.setOnceLocationLatest(true);
        //设置是否开启wifi扫描，如果设置为false时同步的定位结果为上次的结果，如果从未获取过则获取到的位置信息为null，默认是true
        option.setWifiActiveScan(true);
        //设置是否使用模拟位置，用于directLocation为true的情况下，false：使用真实位置，默认为false，不使用
        option.setMockEnable(false);

        mLocationClient.setLocationOption(option);

    }

    /**
     * Begins locating, and the result arrives in onLocationChanged. After a successful reverse
     * geocode, getDetailAdress stops and destroys the client.
     */
    public void startLocation() {
        mLocationClient.startLocation();
    }


    @Override
    public void onLocationChanged(com.amap.api.location.AMapLocation amapLocation) {

        // A null location is dropped with no call to the listener.
        if (amapLocation != null) {
            // Error code 0 is success. Code 12 gets a message asking the user to enable the
            // location permission in settings, and any other code gets a generic retry message.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();
                amapLocation.getLatitude();
                amapLocation.getLongitude();
                amapLocation.getAccuracy();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);
                amapLocation.getAddress();
                amapLocation.getCountry();
                amapLocation.getProvince();
                amapLocation.getCity();
                amapLocation.getDistrict();
                amapLocation.getRoad();
                amapLocation.getCityCode();
                amapLocation.getAdCode();
                amapLocation.getStreet();

                //具体地址信息获取
                getDetailAdress(amapLocation);

                // Kept in static fields that the reverse-geocode callback and onReceiveMsg read
                // later, instead of being passed along with the request.
                longitude=amapLocation.getLongitude();
                latitude=amapLocation.getLatitude();
                addressDetail=amapLocation.getAddress();

            } else if (amapLocation.getErrorCode() == 12){
                mapLocationInterface.onLocationError("请在手机设置中打开定位权限");
            }else{
                mapLocationInterface.onLocationError("定位失败,请稍后重试...");
            }
        }
    }
    /**
     * Last successful fix, shared by all instances; written in onLocationChanged and read when the
     * area request and the AreaEntity are filled.
     */
    public static double longitude,latitude;
    public static String addressDetail;

    /**
     * Reverse-geocodes the fix asynchronously and maps the result to four administrative levels.
     * It then stops locating and posts those levels, with the coordinates, to locationUrl.
     */
    private void getDetailAdress(com.amap.api.location.AMapLocation amapLocation) {

        GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
        // LatLonPoint takes latitude first.
        LatLonPoint latLonPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
        // Query of a 200 radius around the point, in AMap's coordinate system.
        RegeocodeQuery latLonType = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // Only result code 1000 counts as success; any other code reports a failure to the
                // listener.
                if (rCode == 1000) {
                    String province;
                    String city;
                    String county;//区
                    String town;//镇
                    String adCode;

                    // When the city equals the province or is empty, each level below the province
                    // moves up one place, so the city is never a repeat or blank. For example,
                    // province X, city X, district D and township T give province X, city D,
                    // county T and town null.
                    if (result.getRegeocodeAddress().getProvince().equals(result.getRegeocodeAddress().getCity()) || "".equals(result.getRegeocodeAddress().getCity())) {

                        province = result.getRegeocodeAddress().getProvince();//省
                        city = result.getRegeocodeAddress().getDistrict();//区（如果没有，只有市，就用市）
                        county = result.getRegeocodeAddress().getTownship();//镇（如果没有，只有市，就用区，再没有就用市）
                        adCode=result.getRegeocodeAddress().getAdCode();
                        town = null;
                    } else {
                        // Ordinary case: the four levels map one to one.
                        province = result.getRegeocodeAddress().getProvince();
                        city = result.getRegeocodeAddress().getCity();
                        county = result.getRegeocodeAddress().getDistrict();
                        town = result.getRegeocodeAddress().getTownship();
                        adCode=result.getRegeocodeAddress().getAdCode();
                    }
                    // Locating is stopped and the client released here, before the area request is
                    // sent.
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();

                    MapLocationEntity mapLocationEntity = new MapLocationEntity(province, city, county, town);
                    RequestParams params = new RequestParams(locationUrl);
                    params.addQueryStringParameter("wd", "xUtils");
                    params.addBodyParameter("provice", province);
                    params.addBodyParameter("city", city);
                    params.addBodyParameter("county", county);
                    params.addBodyParameter("town", town);
                    params.addBodyParameter("adCode", adCode);
                    // Coordinates come from the static fields, not from amapLocation.
                    params.addBodyParameter("longitude", String.valueOf(longitude));
                    params.addBodyParameter("latitude", String.valueOf(latitude));

                    // Passes this object as receiver, with flag LOCATION and AreaEntity.class;
                    // onReceiveMsg(Object, int) casts its input to AreaEntity to match.
                    PostEntity entity = new PostEntity(AMapLocation.this, LOCATION, AreaEntity.class, params);
                    HttpUtils.getInstance().postEntity(entity);

                } else {
                    mapLocationInterface.onLocationError("定位失败……");

                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // Forward-geocode results are only logged field by field, and nothing reaches the
                // listener from here.
                if (i == 0){
                    List<GeocodeAddress> geocodeAddressList = geocodeResult.getGeocodeAddressList();
                    Iterator<GeocodeAddress> iterator = geocodeAddressList.iterator();
                    while (iterator.hasNext()){
                        GeocodeAddress geocodeAddress = iterator.next();

                        String province = geocodeAddress.getProvince();
                        String city = geocodeAddress.getCity();
                        String district = geocodeAddress.getDistrict();
                        String township = geocodeAddress.getTownship();
                        Log.e("hrm_getProvince",province);
                        Log.e("hrm_getCity",city);
                        Log.e("hrm_getDistrict",district);
                        Log.e("hrm_getTownship",township);
                    }

                }

            }

        });
        // Starts the search; results come back through the listener set above.
        geocodeSearch.getFromLocationAsyn(latLonType);
    }


    private Context mContext;

    @Override
    public void onReceiveMsg(Object t) {

    }

    /**
     * Completes a fix from the area response. Null input returns with no listener call. Otherwise,
     * coordinates and address are copied from the static fields, the entity goes to the collection
     * server, it is stored as home area when whetherSet is 0, and it is passed to
     * onLocationSuccess. With whetherSet 1, the listener still gets the entity, but NewApplication
     * keeps its earlier area.
     */
    @Override
    public void onReceiveMsg(Object t, int flag) {
        if (t == null) {
            return;
        }

        AreaEntity entity = (AreaEntity) t;

        entity.setIsLast(entity.isIfLast());
        entity.setLongitude(longitude);
        entity.setLatitude(latitude);
        entity.setDetailAddress(addressDetail);


        //发送给实时定位服务器
        sendToCollectServer(entity);

        //如果为0，即设置首页地址，否则，在详细地址界面无需设置为首页地址
        if (whetherSet == 0)
            NewApplication.instance.setAreaEntity(entity);



        mapLocationInterface.onLocationSuccess(entity);

    }


    /**
     * 定位数据发往采集服务器
     * */


    private void sendToCollectServer(final AreaEntity areaEntity){
        //该层级不发往服务器
        if("bbbbbbbb".equals(areaEntity.getLayer())){
            return;
        }

        // Fire-and-forget POST of the area's layer and name. SSOID is added only when a ticket key
        // exists, and every callback is empty, so no outcome is reported back.
        String url = MyApplication.MALL_HOST+COLLECT_DATA_URL;

        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        if (NewApplication.instance.getTicketKey() != null){
            params.addBodyParameter("SSOID",NewApplication.instance.getTicketKey());
        }
        params.addBodyParameter("layer",areaEntity.getLayer());
        params.addBodyParameter("name",areaEntity.getName());


        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
            @Override
            public void onFinished() {
            }
        });

    }



    /**
     * List responses and the one-argument variants are ignored; only onError(Throwable, int)
     * reports to the listener.
     */
    @Override
    public void onReceiveMsg(List<? extends Object> t) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> t, int i) {


    }

    @Override
    public void onError(Throwable ex) {

    }

    /**
     * A failure delivered with a flag reaches the listener as a generic failure message.
     */
    @Override
    public void onError(Throwable ex, int flag) {
        mapLocationInterface.onLocationError("定位失败……");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }

}
