package com.belviro.android.common.entity

/**
 * 用户行为数据 - 公共部分: the app, device and user every habit event carries.
 */
class UHPCommon {
    var application: String? = null
    var os: String? = null
    var log_type: String? = null

    var ip: String? = null
    var device_type: String? = null
    var mid: String? = null
    var IMEI: String? = null

    var user_id: String? = null
    var birthday: String? = null
    var gender: String? = null
    var number: String? = null

    var position: String? = null
    var address_book: List<AddressBook>? = null

    override fun toString(): String {
        return "UHPCommon(application=$application, os=$os, log_type=$log_type, ip=$ip, device_type=$device_type, mid=$mid, IMEI=$IMEI, user_id=$user_id, birthday=$birthday, gender=$gender, number=$number, position=$position, address_book=$address_book)"
    }
}
