/*
 * The count strings and showShare are computed from other fields on each read, so values assigned
 * to them are never returned. For example, positionCount 3 reads as "3个场地". showShare is true when
 * sharedScheme is set or when type equals 2.
 */
package com.belviro.collect_library.oa_system.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

class ProjectSpeedDto : BaseObservable(), Serializable {

    var type = 0
    var name: String? = null
    var addType = 0
    var positionCount = 0
    var deviceCount = 0
    var id = ""
    var sharedScheme = false
    var userName: String? = null

    @Bindable
    var positionCountStr: String = ""
        get() {
            return "$positionCount"+"个场地"
        }

    @Bindable
    var deviceCountStr: String = ""
        get() {
            return "$deviceCount"+"个设备"
        }
    @Bindable
    var showShare = false
        get() {
            return sharedScheme || type == 2
        }
}
