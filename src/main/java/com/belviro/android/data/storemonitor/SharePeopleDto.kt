/*
 * Share record shown in a multi-type list. getItemType returns adapterType, which picks the row
 * layout, while the other fields carry the sharer, the recipient, the device and the share time.
 */
package com.belviro.android.data.storemonitor

import com.belviro.collect_library.comm.entity.HmMultiItemEntity
import java.io.Serializable

class SharePeopleDto : HmMultiItemEntity(), Serializable {

    companion object {
        /**
         * These are the values meant for adapterType, which defaults to 0 and so matches neither.
         */
        const val TOP_TYPE = 1
        const val BOTTOM_TYPE = 2
    }

    //============≈≈≈≈≈≈≈≈≈≈≈ 逻辑字段 ≈≈≈≈≈≈≈≈

    var adapterType = 0//布局类型

    //============≈≈≈≈≈≈≈≈≈≈≈ 需求字段 ≈≈≈≈≈≈≈≈
    var roleType = 0
    var shareTime: Long = 0/**分享时间*/
    var id = -1
    var toUserName = ""
    var toNickname = ""
    var toHeadPic = ""
    var userName = ""
    var nickname = ""
    var headpic = ""
    var schemeId = -1/**方案id*/
    var deviceSuperType = -1//设备类型
    var deviceId = ""
    var meariId = ""
    var vipNumber = ""

    override fun getItemType(): Int {
        return adapterType
    }

}
