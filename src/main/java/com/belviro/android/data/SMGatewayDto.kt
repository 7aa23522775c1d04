package com.belviro.android.data

import java.io.Serializable

class SMGatewayDto : Serializable {
    var id: String = ""
    var name: String = ""
    /**
     * online is a status code from 1 to 7, and the default 0 matches none of them.
     */
    var online: Int = 0  //1 就绪 2 告警 3 撤防  4 在线  5离线  6 未激活 7 升级中
    var storeId: String = ""
    var account: String = ""
    var version: String = ""
    var icon: String = ""

    var snId: String = ""

    var deviceNum: String = ""

    var type: Int = 1//类型 ：1 = 在线主机  10= 离线主机


}
