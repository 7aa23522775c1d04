/*
 * A holder of string readings in which most getters return an empty string when the backing value
 * is null or empty. The fields time, amplitude and windDirectionMean have no custom getter and
 * return whatever was stored.
 */
package com.belviro.android.news.entity

class SoilMoistureStationDto {
    var conductivity: String = ""
        get() {
            // isNullOrEmpty also catches a null stored despite the non-null type, so a null is
            // returned as an empty string. The same getter repeats for each guarded field below.
            return if (field.isNullOrEmpty()) ""
            else field
        }
    var ph: String = ""
        get() {
            return if (field.isNullOrEmpty()) ""
            else field
        }
    var soilTemperature: String = ""
        get() {
            return if (field.isNullOrEmpty()) ""
            else field
        }
    var soilHumidity: String = ""
        get() {
            return if (field.isNullOrEmpty()) ""
            else field
        }
    var n: String = ""
        get() {
            return if (field.isNullOrEmpty()) ""
            else field
        }
    var p: String = ""
        get() {
            return if (field.isNullOrEmpty()) ""
            else field
        }
    var k: String = ""
        get() {
            return if (field.isNullOrEmpty()) ""
            else field
        }
    var windSpeed: String = ""
        get() {
            return if (field.isNullOrEmpty()) ""
            else field
        }
    /**
     * These three fields have no getter guard, so they return their stored value unchanged.
     */
    var time: String = ""
    var amplitude: String = ""
    var windDirectionMean: String = ""
}
