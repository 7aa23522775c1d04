/*
 * Models a custom scene's full detail: the scene record, an optional position, and lists of
 * control and security devices, all Serializable. Many values are kept in two forms, a JSON string
 * that is serialized and a @Transient parsed object that is not. On BaseDevice, the pairs are
 * condition/conditionObj and operVal/operValObj. On Scene, they are
 * takeEffectFrequency/takeEffectFrequencyObj, plus takeEffectTime with its parsed timeList. The
 * set and init methods convert between the two forms with CustomSceneHelper.disableEscapeGson() or
 * a plain Gson. After loading, callers need the init methods before reading the object side, and
 * the set or update methods to refresh the string side.
 */
package com.belviro.android.data.storemonitor

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.belviro.android.storemonitor.CustomSceneHelper
import java.io.Serializable
import java.text.SimpleDateFormat
import kotlin.random.Random

class CustomSceneDetailVo : Serializable {
    var controlDeviceDTOS: MutableList<ControlDeviceDTO>? = null

    var scene: Scene? = null

    var scenePosition: ScenePosition? = null

    var securityDeviceDTOS: MutableList<SecurityDeviceDTO>? = null

    @Transient
    var mSceneSpecial = true

    /**
     * Unlike mSceneSpecial, this list is not transient and is written out with the DTO lists; it
     * starts empty rather than null.
     */
    var mSelectTimeList: MutableList<TermTimeBean> = ArrayList()

    open class SecurityDeviceDTO : RCUDevice() {

        var timeInterval: Long? = null

    }

    open class ControlDeviceDTO : RCUDevice() {

        var enable: Int? = null

        var timeInterval: Long? = null

        @Transient
        var isFirstVoiceBox = false

    }

    /**
     * Identity rests only on localId: equals needs the same runtime class and localId, and
     * hashCode hashes just localId, so the two agree. Two instances that both keep the default
     * localId of 0 compare equal.
     */
    open class BaseDevice : Serializable {

        var localId: Long = 0

        var deviceId: String? = null

        var deviceName: String? = null

        var deviceType: Int? = null

        var deviceTypeName: String? = null

        var deviceVersion: Int? = null

        var gatewayId: String? = null

        var icon: String? = null

        var linkageSceneId: String? = null

        var linkageSceneName: String? = null

        var linkageSceneType: Int? = null

        var operVal: String? = null

        var condition: String? = null

        var positionId: String? = null

        var positionName: String? = null

        var sceneId: String? = null

        var superType: Int? = null

        var tts: String? = null

        var voiceBoxIcon: String? = null

        var voiceBoxId: String? = null

        var voiceBoxName: String? = null

        var doorLockUserCode: String? = null

        var doorLockUserName: String? = null

        @Transient
        var conditionObj: ConditionVal? = null

        @Transient
        var operValObj: ConditionVal? = null

        /**
         * Replaces conditionObj with a new ConditionVal holding only temperature and humidity;
         * unlike setTermOperValCompat, it leaves the condition string as it was.
         */
        fun setWeather(temperature: String?, humidity: String?) {
            val conditionVal = ConditionVal().apply {
                this.temperature = temperature
                this.humidity = humidity
            }
            this.conditionObj = conditionVal
        }

        /**
         * Inside apply the receiver is the new ConditionVal, so operVal there is its field, not
         * this device's. isTerm picks the pair to write: true fills conditionObj and its JSON in
         * condition, false fills operValObj and its JSON in operVal; the other pair is untouched.
         */
        fun setTermOperValCompat(isTerm: Boolean, operVal: String) {
            val conditionVal = ConditionVal().apply {
                this.operVal = operVal
            }

            if (isTerm) {
                this.conditionObj = conditionVal
                this.condition = CustomSceneHelper.disableEscapeGson().toJson(conditionVal)
            } else {
                this.operValObj = conditionVal
                this.operVal = CustomSceneHelper.disableEscapeGson().toJson(conditionVal)
            }
        }

        /**
         * Stores the caller's ConditionVal instance itself in the object field, so later changes
         * to that instance show in conditionObj or operValObj but not in the JSON string until
         * this is called again.
         */
        fun setTermOperValCompat(isTerm: Boolean, conditionVal: ConditionVal) {
            if (isTerm) {
                this.conditionObj = conditionVal
                this.condition = CustomSceneHelper.disableEscapeGson().toJson(conditionVal)
            } else {
                this.operValObj = conditionVal
                this.operVal = CustomSceneHelper.disableEscapeGson().toJson(conditionVal)
            }
        }

        /**
         * isTerm is not read; both fields get the same parsed instance, so a change through one is
         * seen through the other. Neither string field is rewritten.
         */
        fun initOperVal(isTerm: Boolean, conditionStr: String) {

            val conditionVal = CustomSceneHelper.disableEscapeGson()
                .fromJson(
                    conditionStr, ConditionVal::class.java
                )
            // Both the condition and the operation object receive the parsed value
            this.conditionObj = conditionVal
            this.operValObj = conditionVal
        }

        /**
         * Reads only the parsed objects, so it returns null until initOperVal or
         * setTermOperValCompat has filled the chosen side.
         */
        fun getOperValCompat(isTerm: Boolean): String? {
            return if (isTerm) {
                this.conditionObj?.operVal
            } else {
                this.operValObj?.operVal
            }
        }

        fun getDoorUserName(): String {
            // Falls back from name to code to an empty string; an empty name counts as missing
            // just like null.
            return doorLockUserName.takeIf { !it.isNullOrEmpty() } ?: doorLockUserCode.takeIf { !it.isNullOrEmpty() } ?: ""
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as BaseDevice
            return this.localId == (other).localId
        }

        override fun hashCode(): Int {
            return localId.hashCode()
        }
    }

    open class ScenePosition : BaseDevice() {
        var address: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var range: String? = null
        var execute: Int? = null
    }

    open class RCUDevice : BaseDevice() {
        var controlId: String? = null
        var controlName: String? = null
        var controlIcon: String? = null
        var controlKeyId: String? = null
        var controlKeyName: String? = null
        var controlType: Int? = null

    }

    open class Scene : SceneEdit() {
        var desc: String? = null
        var enable: Int? = null
        var executeTime: String? = null
        var iconList: List<String>? = null
        var isCanCheck: Boolean? = null
        var isFirstScene: Boolean? = null
        var meetingProcess: Int? = null
        var meetingType: Int? = null
        var sceneInnerName: String? = null
        var status: Int? = null

        var takeEffectFrequency: String? = null

        @Transient
        var takeEffectFrequencyObj: TakeEffectFrequency? = null

        var takeEffectTime: String? = null

        @Transient
        var takeEffectTimeObj: TakeEffectTime? = null

        var themeTime: String? = null

        /**
         * With no themeTime, each read formats the clock at that moment as "HH:mm" (for example
         * "14:05"), so two reads can differ.
         */
        val themeTimeUI: String
            get() {
                if (themeTime.isNullOrEmpty()) {
                    return TimeUtils.getNowString(SimpleDateFormat("HH:mm"))
                }
                return this.themeTime!!
            }

        //多时间段
        var timeList = mutableListOf<TermTimeBean>()

        /**
         * Filled at construction from getRandom, so each new Scene gets its own value unless one
         * is assigned.
         */
        var localId: Long? = getRandom()

        /**
         * Only a non-empty takeEffectTime replaces timeList; otherwise the current list stays.
         * takeEffectTimeObj is not touched here.
         */
        fun initTakeEffectTime() {
            if (takeEffectTime.isNullOrEmpty().not()) {
                timeList = convertJsonToTimeRangeList(takeEffectTime!!).toMutableList()
            }
        }

        /**
         * Uses a plain Gson rather than disableEscapeGson. Malformed JSON is caught and gives an
         * empty list, and so does the literal "null": fromJson returns null, and the
         * NullPointerException from toList lands in the same catch.
         */
        fun convertJsonToTimeRangeList(jsonString: String): List<TermTimeBean> {
            val gson = Gson()
            return try {
                gson.fromJson(jsonString, Array<TermTimeBean>::class.java).toList()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }

        /**
         * Clears only the string; timeList keeps its entries.
         */
        fun clearTakeEffectTime() {
            this.takeEffectTime = null
        }

        /**
         * The three checks run in order and each leaves state that the later ones see. If both
         * forms are empty, a default is built and serialized, so the next two steps are skipped. A
         * string with no object is parsed, and an object with no string is serialized. When both
         * are present, nothing changes even if they disagree.
         */
        fun initTakeEffectFrequency() {
            if (takeEffectFrequency.isNullOrEmpty() && takeEffectFrequencyObj == null) {
                resetTakeEffectFrequency()
            }

            if (takeEffectFrequency.isNullOrEmpty().not() && takeEffectFrequencyObj == null) {
                takeEffectFrequencyObj = CustomSceneHelper.disableEscapeGson().fromJson(this.takeEffectFrequency, TakeEffectFrequency::class.java)
            }

            if (takeEffectFrequencyObj != null && takeEffectFrequency.isNullOrEmpty()) {
                takeEffectFrequency = CustomSceneHelper.disableEscapeGson().toJson(takeEffectFrequencyObj)
            }
        }

        /**
         * Works on the existing object, so initTakeEffectFrequency should run first. If
         * takeEffectFrequencyObj is null, the safe calls do nothing and Gson's toJson(null) stores
         * the text "null". Day "8" ignores the dateRange argument and sets startDate to today as
         * "yyyy-MM-dd" with no endDate. Day "12" keeps the given range, and any other day clears
         * it.
         */
        fun updateTakeEffectFrequency(day: String?, dateRange: DateRange?) {
            takeEffectFrequencyObj?.day = day
            if (day == "8" || day == "12") {
                if (day == "8") {
                    val selectCur = DateRange()
                    selectCur.startDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
                    takeEffectFrequencyObj?.dateRange = selectCur
                } else {
                    takeEffectFrequencyObj?.dateRange = dateRange
                }
            } else {
                takeEffectFrequencyObj?.dateRange = null
            }

            takeEffectFrequency = CustomSceneHelper.disableEscapeGson().toJson(takeEffectFrequencyObj)
        }

        fun resetTakeEffectFrequency() {
            // Inside apply, dayDefault is read from the new object, whose day is still null, so
            // day always becomes "9".
            takeEffectFrequencyObj = TakeEffectFrequency().apply {
                day = dayDefault
                dateRange = null
            }

            takeEffectFrequency = CustomSceneHelper.disableEscapeGson().toJson(takeEffectFrequencyObj)
        }

        /**
         * After this, the next initTakeEffectFrequency rebuilds the "9" default.
         */
        fun clearTakeEffectFrequency() {
            takeEffectFrequencyObj = null
            takeEffectFrequency = null
        }

        fun getRandom(): Long {
            // Adds a random Long to the current millis; Long addition wraps on overflow, so the
            // result can be negative.
            return (Random(Random.nextLong()).nextLong()) + System.currentTimeMillis()
        }
    }

    open class ConditionVal : Serializable {
        var putTemperature: String? = null

        var actualTemperature: String? = null

        var temperature: String? = null

        var windSpeed: String? = null

        var windDirection: String? = null

        var humidity: String? = null

        var VOC: String? = null

        var CO2: String? = null

        var PM2_5: String? = null

        var PM10: String? = null

        var PM1_0: String? = null

        var time: String? = null

        var day: String? = null

        var dateRange: DateRange? = null

        var onOff: String? = null

        var brightness: String? = null

        var colour: String? = null

        var saturation: String? = null

        var colourTemp: String? = null

        var airVolume: String? = null

        var model: String? = null

        var operVal: String? = null

        /**
         * Transient with -1 as its starting value, so it is never part of the JSON stored in
         * condition or operVal.
         */
        @Transient
        var termType = -1

        var watthourU: String? = null

        var watthourI: String? = null

        var methanal: String? = null

        var pattern: String? = null

        var discoloration: Int? = null

        companion object {
            /**
             * Removes every "=" before parsing. For example, "=5" and "==5" give 5, while "", null
             * and "abc" give null.
             */
            fun getEqualInt(equalStr: String?): Int? {
                if (equalStr.isNullOrEmpty()) return null
                return if (equalStr.contains("=")) {
                    (equalStr.replace("=", "")).toIntOrNull()
                } else {
                    equalStr.toIntOrNull()
                }
            }

            /**
             * Inverse of getEqualInt: 5 with isTerm gives "=5", otherwise "5"; a null input stays
             * null.
             */
            fun getEqualStr(equal: Int?, isTerm: Boolean): String? {
                if (equal == null) return null
                if (isTerm) {
                    return "=" + equal
                }
                return equal.toString()
            }
        }

        /**
         * Same day rules as Scene.updateTakeEffectFrequency, but only dateRange is set; this.day
         * is left for the caller.
         */
        fun setDateRange(day: String?, dateRange: DateRange?) {
            if (day == "8" || day == "12") {
                if (day == "8") {
                    val selectCur = DateRange()
                    selectCur.startDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
                    this.dateRange = selectCur
                } else {
                    this.dateRange = dateRange
                }
            } else {
                this.dateRange = null
            }
        }
    }

    open class SceneEdit : Serializable {
        var conditionConcurrent: Int? = null
        var conditionVal: String? = null

        var id: String? = null
        var name: String? = null
        var sceneType: Int? = null
        var schemeId: String? = null

        /**
         * Not transient, so when serialized both conditionVal and this object are written, and
         * nothing here keeps them in step.
         */
        var conditionValObj: ConditionVal? = null
    }

    open class TakeEffectFrequency : Serializable {
        var day: String? = null

        var dateRange: DateRange? = null

        /**
         * Substitutes "9" when day is null or empty; resetTakeEffectFrequency relies on this for
         * its default.
         */
        val dayDefault: String
            get() {
                return day.takeIf { it.isNullOrEmpty().not() } ?: "9"
            }
    }

    open class DateRange : Serializable {

        var startDate: String? = null
        var endDate: String? = null

        companion object {
            const val SPLIT = "-"
        }
    }

    open class TakeEffectTime : Serializable {
        var startTime: String? = null
        var endTime: String? = null

        /**
         * Empty or null bounds read as the whole day, "00:00" to "23:59".
         */
        val startTimeDefault: String
            get() {
                return startTime.takeIf { it.isNullOrEmpty().not() } ?: "00:00"
            }

        val endTimeDefault: String
            get() {
                return endTime.takeIf { it.isNullOrEmpty().not() } ?: "23:59"
            }
    }

    companion object {
        const val TERM_EACH_TIME = 0
        const val TERM_SAME_TIME = 1
    }
}
