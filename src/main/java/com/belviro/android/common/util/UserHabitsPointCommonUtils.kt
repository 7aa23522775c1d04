/*
 * Keeps one process-wide, mutable UHPCommon record plus a single previous-page key. Each setter
 * writes a few fields into whichever object mUserHabitsPointDto currently refers to.
 */
package com.belviro.android.common.util

import com.belviro.android.common.entity.AddressBook
import com.belviro.android.common.entity.UHPCommon
import com.belviro.hmt.domain.UserInfo

object UserHabitsPointCommonUtils {

    /**
     * Holds only one key. pushPrePageKey overwrites it, and popPrePageKey returns it without
     * clearing, so repeated pops return the same value.
     */
    var prePageKeyTask = ""

    /**
     * The default object starts with application, os and log_type already filled in. Every setter
     * below mutates this shared instance in place.
     */
    var mUserHabitsPointDto = UHPCommon().apply {
        application = "蝴蝶云"
        os = "Android"
        log_type = "app"
    }

    /**
     * Replaces the whole object, so fields set earlier on the previous instance, including the
     * preset defaults, no longer apply.
     */
    fun setUHPCommon(common: UHPCommon){
        mUserHabitsPointDto = common
    }

    fun setDeviceInfo(ip:String?,deviceType:String?,mid:String?){
        mUserHabitsPointDto.apply {
            this.ip = ip
            this.device_type = deviceType
            this.mid = mid
        }
    }

    fun setDeviceIMEI(imei:String?){
        mUserHabitsPointDto.IMEI = imei
    }

    fun setUserInfo(userInfo: UserInfo){
        mUserHabitsPointDto.apply {
            user_id = userInfo.userid
            birthday = userInfo.birthday
            gender = userInfo.sex
            number = userInfo.telephone

        }
    }

    fun setLoginPositon(position: String){
        mUserHabitsPointDto.position = position
    }

    fun setAdressBook(books: List<AddressBook>?){
        mUserHabitsPointDto.address_book = books
    }

    fun pushPrePageKey(prePageKey: String){
        prePageKeyTask = prePageKey
    }

    fun popPrePageKey():String{
        return prePageKeyTask
    }
}
