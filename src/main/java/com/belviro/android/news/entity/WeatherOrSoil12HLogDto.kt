/*
 * Holds one timed log entry of weather and soil readings. The numeric readings default to 0.0, and
 * time, amplitude and windDirectionMean default to "".
 */
package com.belviro.android.news.entity

class WeatherOrSoil12HLogDto {
    var time: String = ""
    var amplitude: String = ""
    var conductivity = 0.0
    var n = 0.0
    var p = 0.0
    var k = 0.0
    var ph = 0.0
    var volume = 0.0
    var temperature = 0.0
    var humidity = 0.0
    var windDirection = 0.0
    var windSpeed = 0.0
    var windDirectionMean: String = ""
    var rainfall = 0.0
    var atmos = 0.0
    var soilHumidity = 0.0
    var soilTemperature = 0.0
    var illuminance = 0.0
    var photoelectricity = 0.0
}
