/*
 * Runs a started service that asks the AMap client for a high-accuracy, GPS-first location every
 * 30 seconds. It passes each successful fix's longitude and latitude to
 * RequestViewModel.customIsTriggerPositionScene. start requests coarse location permission first
 * and launches the service only when that permission is granted. onCreate configures and starts
 * the client, and onDestroy tears it down.
 */
package com.belviro.android.storemonitor.service

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.IBinder

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.belviro.android.common.service.ServiceCompatO
import com.belviro.android.vm.RequestViewModel
import com.belviro.collect_library.utils.HmCRxPermissionUtil

class PositioningSceneService : ServiceCompatO(), AMapLocationListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The context is cast to Activity, so a context of any other type throws
            // ClassCastException; a denied request starts nothing.
            HmCRxPermissionUtil.request(context as Activity?,object :HmCRxPermissionUtil.OnRequestPermissionListener2{
                override fun onRequestPermission(granted: Boolean) {
                    if(granted){
                        val intent = Intent(context, PositioningSceneService::class.java)
                        startService(context, intent)
                    }
                }
            },false,Manifest.permission.ACCESS_COARSE_LOCATION)


        }
    }

    /**
     * Created in initLocation and set back to null in onDestroy, hence the null-safe calls.
     */
    private var mLocationClient: AMapLocationClient? = null

    // 设置定位参数
    private val mLocationOption = AMapLocationClientOption()

    /**
     * Created on the first successful fix, not when the service starts.
     */
    private val mRequestViewModel: RequestViewModel by lazy { RequestViewModel() }

    override fun onCreate() {
        super.onCreate()
        initLocation()

    }

    override fun onDestroy() {
        // Order: stop updates, unregister this listener, destroy the client, then drop the
        // reference.
        mLocationClient?.stopLocation()
        mLocationClient?.unRegisterLocationListener(this)
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroy()
    }


    private fun initLocation() {
        mLocationClient = AMapLocationClient(this)
        // The option object is fully configured before setLocationOption hands it to the client;
        // the interval is 30 * 1000 = 30000 ms.
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.isGpsFirst = true
        mLocationOption.setNeedAddress(true)
        mLocationOption.interval = 30 * 1000L

        mLocationClient?.setLocationOption(mLocationOption)
        mLocationClient?.setLocationListener(this)
        mLocationClient?.startLocation()
    }

    override fun getName(): String {
        return this.javaClass.name
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Null fixes and any non-zero error code are dropped without retry or logging.
        if (amapLocation != null && amapLocation.errorCode == 0) {
            //经度、纬度
            mRequestViewModel.customIsTriggerPositionScene(amapLocation.longitude,amapLocation.latitude)
        }
    }


    override fun onBind(intent: Intent): IBinder? {
        // Returning null means the service cannot be bound; it runs only when started.
        return null // 如果不需要绑定服务，返回null
    }


}
