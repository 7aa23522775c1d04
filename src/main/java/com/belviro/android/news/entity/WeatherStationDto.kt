/*
 * Holds one weather station reading as plain text: time, wind speed and direction, temperature,
 * pressure, light, humidity, rainfall, sunshine, soil values and a mean wind direction. Every
 * field starts as an empty string, so an unset value reads back as "" and never as null.
 */
package com.belviro.android.news.entity

class WeatherStationDto {

    var time //时间
            : String = ""
    //风速
    var windSpeed: String = ""
        get() = field ?: ""
    //风向
    var windDirection: String = ""
        get() = field ?: ""

    //气温
    var temperature: String = ""
        get() = field ?: ""

    //大气压
    var atmos: String = ""
        get() = field ?: ""

    //光照
    var illuminance: String = ""
        get() = field ?: "" //KLX

    //湿度
    var humidity: String = ""
        get() = field ?: ""

    //日降水
    var rainfall: String = ""
        get() = field ?: ""

    //日照
    var photoelectricity: String = ""
        get() = field ?: ""

    // 土壤温度
    var soilTemperature: String = ""
        get() = field ?: ""

    //	土壤湿度
    var soilHumidity: String = ""
        get() = field ?: ""

    //	土壤盐分
    var amplitude: String = ""

    //	风向平均值
    var windDirectionMean: String = ""
}
