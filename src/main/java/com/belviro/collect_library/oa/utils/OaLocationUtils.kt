package com.belviro.collect_library.oa.utils

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

/**
 * One-shot location for the OA desk (its area code picks the weather).
 */
object OaLocationUtils {

    /**
     * Locates once in high-accuracy mode and hands the result (an error code when it fails) to
     * [listener]; the client is released after that one result. Returns the started client.
     */
    @JvmStatic
    fun initLoacation(context: Context, listener: AMapLocationListener): AMapLocationClient {
        val client = AMapLocationClient(context.applicationContext)
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.isOnceLocation = true
        client.setLocationOption(option)
        client.setLocationListener { location ->
            listener.onLocationChanged(location)
            client.stopLocation()
            client.onDestroy()
        }
        client.startLocation()
        return client
    }
}
