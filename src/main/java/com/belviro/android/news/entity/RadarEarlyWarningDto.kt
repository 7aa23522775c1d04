/*
 * A plain data holder pairing an integer type with one nullable WatarWarningDto per named reading.
 * Every slot starts as null and nothing here fills or checks them, so callers must null-check each
 * slot before use.
 */
package com.belviro.android.news.entity

class RadarEarlyWarningDto {
    /**
     * Defaults to 0; no code here links its value to which slots are filled.
     */
    var type: Int = 0
    var temperatureMeasure: WatarWarningDto? = null
    var humidityMeasure: WatarWarningDto? = null
    var photoelectricityMeasure: WatarWarningDto? = null
    var illuminanceMeasure: WatarWarningDto? = null
    var atmosMeasure: WatarWarningDto? = null
    var windSpeedMeasure: WatarWarningDto? = null
    var rainfallMeasure: WatarWarningDto? = null
    var soilHumidityMeasure: WatarWarningDto? = null
    var soilTemperatureMeasure: WatarWarningDto? = null
    var conductivityMeasure: WatarWarningDto? = null
    var phMeasure: WatarWarningDto? = null
    var nMeasure: WatarWarningDto? = null
    var pMeasure: WatarWarningDto? = null
    var kMeasure: WatarWarningDto? = null

    /**
     * The config slots from here on are a separate group from the measure slots above. They are
     * also nullable and unset by default.
     */
    var levelConfig: WatarWarningDto? = null
    var volumeConfig: WatarWarningDto? = null
    var currentVelocityConfig: WatarWarningDto? = null

    var temperatureConfig: WatarWarningDto? = null
    var phConfig: WatarWarningDto? = null
    var turbidityConfig: WatarWarningDto? = null
    var dissolvedOxygenConfig: WatarWarningDto? = null
    var conductivityConfig: WatarWarningDto? = null
    var signalConfig: WatarWarningDto? = null
}
