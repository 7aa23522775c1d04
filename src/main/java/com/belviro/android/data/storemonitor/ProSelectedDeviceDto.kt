/*
 * Records a selected device control for a custom scene, keeping its condition value both as an
 * object and as JSON in operVal. setTermOperValCompat writes both forms at once, while initOperVal
 * rebuilds the object from operVal. operValObj is marked @Transient, so Java serialization and
 * Gson's default settings skip it, and initOperVal must run after loading before the object is
 * read.
 */
package com.belviro.android.data.storemonitor

import com.belviro.android.storemonitor.CustomSceneHelper

class ProSelectedDeviceDto(deviceId: String?, controlId: String?) {

    /** 终端值*/
    @Transient
    var operValObj: CustomSceneDetailVo.ConditionVal? = null

    var controlType: Int? = null

    var controlKeyId: String? = null

    var controlKeyName: String? = null

    /** 终端Id*/
    var controlId: String? = null

    /** 网关Id*/
    var gatewayId: String? = null

    /** 终端值，json格式*/
    var operVal: String? = null

    /** 设备Id */
    var deviceId: String? = null

    init {
        this.deviceId = deviceId
        this.controlId = controlId
    }

    /**
     * 设置终端值，同时转成json保存到operVal
     */
    fun setTermOperValCompat(conditionVal: CustomSceneDetailVo.ConditionVal) {
        operValObj = conditionVal
        // The object and its JSON are set together, so operVal stays the source that initOperVal
        // can later parse back.
        this.operVal = CustomSceneHelper.disableEscapeGson()
            .toJson(conditionVal)
    }

    /**
     * 从operVal解析出operValObj
     */
    fun initOperVal() {
        // If operVal is null, Gson returns null and operValObj ends up null.
        operValObj = CustomSceneHelper.disableEscapeGson().fromJson<CustomSceneDetailVo.ConditionVal>(
            this.operVal,
            CustomSceneDetailVo.ConditionVal::class.java
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProSelectedDeviceDto

        // Identity is deviceId plus controlId, both nullable; gateway, control key and operVal are
        // ignored, so changing the value leaves equality and hash unchanged.
        if (deviceId != other.deviceId) return false
        if (controlId != other.controlId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + (controlId?.hashCode() ?: 0)
        return result
    }
}
