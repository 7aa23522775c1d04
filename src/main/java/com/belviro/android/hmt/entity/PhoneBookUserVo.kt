package com.belviro.android.hmt.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A contact of the phone book page: read from the device (number and name), then filled from the
 * server (user, head picture, whether a friend). Two entries with the same number are equal.
 */
class PhoneBookUserVo(var mobilePhone: String? = null, var markName: String? = null) : MultiItemEntity {
    var userName: String? = null
    var headPic: String? = null

    /** PhoneBookAdapter.USER_TYPE_INVITEABLE, USER_TYPE_TO_ADD or USER_TYPE_ADDED */
    var userType: Int = 0

    /** place of the row in its group, and the group's size */
    var index: Int = 0
    var totalCount: Int = 0

    /** the number is in the phone's own contacts */
    var onLocalDevice: Boolean = false

    /** PhoneBookAdapter.TYPE_USER */
    override fun getItemType(): Int = 1

    override fun equals(other: Any?): Boolean =
        other is PhoneBookUserVo && mobilePhone != null && mobilePhone == other.mobilePhone

    override fun hashCode(): Int = mobilePhone?.hashCode() ?: 0
}
