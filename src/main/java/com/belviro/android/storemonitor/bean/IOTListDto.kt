/*
 * Observable, serializable list entry for a scheme, holding alarm counts, device and position
 * totals, role, ownership and sharing flags. Its bindable properties are computed in their getters
 * from those fields on each read.
 */
package com.belviro.android.storemonitor.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

class IOTListDto: BaseObservable(), Serializable {
    var id: String = ""
    var name: String? = null
    var userName: String? = null
    var seriousAlarm: Int? = null
    var generalAlarm: Int? = null
    var reminders: Int? = null
    var type: Int = 0
    var addType: Int = 0
    var deviceCount: Int = 0
    var positionCount: Int = 0
    var roleType: Int? = null
    var ownScheme: Boolean = false
    var commonShared: Boolean = false

    var deviceShared: Boolean = false

    // Hidden for common-shared schemes with role type 2 and for own schemes
    @get:Bindable
    var showShare: Boolean = false
        get() = (!commonShared || roleType == null || roleType != 2) && !ownScheme

    /**
     * Because it is built on each read, positionCount 3 gives "3个场地". deviceCountStr below formats
     * deviceCount the same way.
     */
    @get:Bindable
    var positionCountStr: String = ""
        get() = "$positionCount" + "个场地"
    @get:Bindable
    var deviceCountStr: String = ""
        get() = "$deviceCount" + "个设备"
}
