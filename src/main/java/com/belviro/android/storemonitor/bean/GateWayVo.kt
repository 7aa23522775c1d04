/*
 * Serializable gateway record built entirely from its constructor. The bindable state, mType and
 * mTipStr ignore their initializers and are recomputed from online and type on each read.
 */
package com.belviro.android.storemonitor.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

/**
 * 网关设备vo
 */
class GateWayVo(
    val account: String,
    val id: String,
    val userName: String,
    val schemeid: String,
    var name: String,
    val version: String,
    val deviceNum: String,
    val snId: String,
    val type: String,
    val icon: String,
    var online: String,
    val positionId: String,
    val positionName: String
) : BaseObservable(), Serializable {

    var isOfflineNotice: Int? = null

    @get:Bindable
    var state = true
        get() {
            return online == "1"
        }


    @get:Bindable
    var mType = true
        get() {
            // True only for type "102" while online is "1".
            return type == "102" && online == "1"
        }

    @get:Bindable
    var mTipStr = "设备连接失败，请点击下方按钮重新连接"
        get() {
            // Type "102" gets the reconnect prompt; every other type gets the network-disconnected
            // text.
            return if (type == "102") "设备连接失败，请点击下方按钮重新连接" else "您的网络已断开，请检查网络"
        }

}
