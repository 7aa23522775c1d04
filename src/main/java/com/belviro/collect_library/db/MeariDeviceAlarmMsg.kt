/*
 * Stores an alarm message from the Meari SDK as an ObjectBox entity. create copies every field of
 * a DeviceAlarmMessage into this instance and returns it for chaining, adding the current
 * CollectSdk.cloudSign and a date-only dateStr cut from createDate.
 */
package com.belviro.collect_library.db

import com.meari.sdk.bean.DeviceAlarmMessage
import com.belviro.collect_library.CollectSdk
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class MeariDeviceAlarmMsg {
    /**
     * A value of 0 marks the object as new, so ObjectBox assigns the id when it is first put.
     */
    @Id
    var localId: Long = 0
    var msgID: Long = 0
    var userID: Long = 0
    var userIDS: Long = 0
    var deviceUuid: String? = null
    var deviceID: String = ""
    var faceName: String? = null
    var imgUrl: String? = null
    var msgTypeID = 0
    var imageAlertType = 0
    var createDate: String? = null
    var createDateReverse: String? = null
    var urList: List<String>? = null
    var tumbnailPic: String? = null
    var isRead: String? = null
    var decibel: String? = null
    var delMsgFlag = 0
    var imageUrl1: String? = null
    var imageUrl2: String? = null
    var relayLicenseID: String? = null
    /**
     * Read once at construction and again in create, so the saved value is whatever
     * CollectSdk.cloudSign holds when create runs.
     */
    var cloudSign: String = CollectSdk.cloudSign
    var dateStr: String = ""

    fun create(alarmMsg: DeviceAlarmMessage): MeariDeviceAlarmMsg {
        this.cloudSign = CollectSdk.cloudSign
        // Date part of the timestamp, before the first space
        this.dateStr = alarmMsg.createDate.substring(0, alarmMsg.createDate.indexOf(" "))
        this.deviceID = alarmMsg.deviceID.toString() + ""
        this.msgID = alarmMsg.msgID
        this.faceName = alarmMsg.faceName
        this.deviceUuid = alarmMsg.deviceUuid
        this.imgUrl = alarmMsg.imgUrl
        this.imageAlertType = alarmMsg.imageAlertType
        this.msgTypeID = alarmMsg.msgTypeID
        this.userID = alarmMsg.userID
        this.userIDS = alarmMsg.userIDS
        this.createDate = alarmMsg.createDate
        this.createDateReverse = alarmMsg.createDateReverse
        this.isRead = alarmMsg.isRead
        this.tumbnailPic = alarmMsg.tumbnailPic
        this.decibel = alarmMsg.decibel
        this.delMsgFlag = alarmMsg.delMsgFlag
        this.imageUrl1 = alarmMsg.imageUrl1
        this.imageUrl2 = alarmMsg.imageUrl2
        this.relayLicenseID = alarmMsg.relayLicenseID
        this.urList = alarmMsg.urList
        return this
    }
}
