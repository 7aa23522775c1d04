package com.belviro.android.data.storemonitor

import java.io.Serializable

/**
 * 门锁请求
 * */
class DoorLockDto: Serializable{
    //设备id
    var deviceId: String = ""
    //有效期类型，bleDevice#temporary#临时 bleDevice#extend#延长
    var validPeriod: String = ""
    //响铃 true：打开 false：关闭
    var ringBell: Boolean = false
}
