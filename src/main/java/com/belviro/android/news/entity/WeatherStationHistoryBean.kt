/*
 * Holds one row of weather station history. Every value is a nullable string, except the two
 * Boolean flags ifExcept and ifUp. Each string property's getter turns a stored null into "", so
 * callers always read a non-null value, even when the field was never set or arrived as null.
 */
package com.belviro.android.news.entity

class WeatherStationHistoryBean {
    var atmos: String? = null
        get() = field ?: ""

    var conductivity: String? = null
        get() = field ?: ""

    var humidity: String? = null
        get() = field ?: ""

    /**
     * This flag has no getter fallback, so it and ifUp read back as null until they are set.
     */
    var ifExcept: Boolean? = null

    var ifUp: Boolean? = null

    var illuminance: String? = null
        get() = field ?: ""

    var n: String? = null
        get() = field ?: ""

    var p: String? = null
        get() = field ?: ""

    var ph: String? = null
        get() = field ?: ""

    var photoelectricity: String? = null
        get() = field ?: ""

    var k: String? = null
        get() = field ?: ""

    var rainfall: String? = null
        get() = field ?: ""

    var soilHumidity: String? = null
        get() = field ?: ""

    var soilTemperature: String? = null
        get() = field ?: ""

    var strView: String? = null
        get() = field ?: ""

    var strViewNum: String? = null
        get() = field ?: ""

    var temperature: String? = null
        get() = field ?: ""

    var time: String? = null
        get() = field ?: ""

    var volume: String? = null
        get() = field ?: ""

    var windDirection: String? = null
        get() = field ?: ""

    var windSpeed: String? = null
        get() = field ?: ""
}
