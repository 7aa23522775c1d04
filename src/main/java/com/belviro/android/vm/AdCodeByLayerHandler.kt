/*
 * Turns an AreaEntity's adCode into a live weather lookup. The returned OnSuccess callback first
 * checks the code, then sends an asynchronous HTTP GET through HttpManager. It parses the JSON
 * body with Gson into a WeatherEntity and posts the first lives entry to success. Each failure
 * path (code "0", network failure, non-2xx status, an empty or missing lives list, a parse error)
 * posts the same ApiException to fail. Results arrive on OkHttp's callback thread and are
 * delivered with postValue.
 */
package com.belviro.android.vm

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.belviro.android.common.network.HttpManager
import com.belviro.android.news.entity.AreaEntity
import com.belviro.android.oa.entity.WeatherEntity
import com.belviro.base_library.http.ApiException

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

fun adCodeByLayerHandler(fail:MutableLiveData<ApiException>, success:MutableLiveData<WeatherEntity.CityWeatherInfo>): OnSuccess<AreaEntity> {
    return func@{
        var adCode: String = it.adCode
        // One error object serves every failure path, so observers of fail cannot tell the causes
        // apart.
        var errorE = ApiException("暂无数据", -1, "暂无数据")
        // An adCode of "0" ends the callback early: fail is posted and no request is sent.
        if (TextUtils.equals(adCode, "0")) {
            fail.postValue(errorE)
            return@func
        }
        // The adCode is appended as the city query parameter, so whatever string the area carries
        // goes straight into the request.
        var url =
            "http://restapi.amap.com/v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=$adCode"
        // 异步请求实时天气，结果通过 success / fail 回传
        HttpManager.getInstance().get(url).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                fail.postValue(errorE)
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // Only 2xx responses have their body read. Any other status closes the response
                // and reports fail.
                if (response.isSuccessful) {
                    val gson: Gson = GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create()
                    var json = response.body!!.string()
                    Log.e("expand", json)
                    // A body ending in "lives":[[]]} counts as no data and is rejected before Gson
                    // ever parses it.
                    if (json.endsWith("\"lives\":[[]]}")) {
                        fail.postValue(errorE)
                    } else {
                        // A JsonParseException posts fail and returns from onResponse, so
                        // weatherEntity is only used after a successful parse.
                        var weatherEntity: WeatherEntity = try {
                            gson.fromJson(
                                json,
                                WeatherEntity::class.java
                            )
                        } catch (e: JsonParseException) {
                            fail.postValue(errorE)
                            return
                        }
                        // A null or empty lives list also counts as no data. Otherwise only the
                        // first entry is delivered and any further entries are ignored.
                        if (weatherEntity.lives == null || weatherEntity.lives.size == 0) {
                            fail.postValue(errorE)
                        } else {
                            var cityWeatherInfo = (weatherEntity.lives.get(0))
                            success.postValue(cityWeatherInfo)
                        }
                    }
                } else {
                    response.close()
                    fail.postValue(errorE)
                }
            }
        })
    }
}
