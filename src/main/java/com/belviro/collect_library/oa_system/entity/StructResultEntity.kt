/*
 * Holds one organization with its nested teams and originating user, and passes it between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the same fields
 * in the same order, after the superclass's data, because a Parcel is read back strictly in
 * sequence. A new field must go at the matching position in both.
 */
package com.belviro.collect_library.oa_system.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * oa组织机构全部列表结果
 */
class StructResultEntity : OaStructEntity {
    var id: Int? = null
    var name: String? = null
    var location: String? = null
    var originator: String? = null
    var originatorName: String? = null
    var createTime: String? = null
    var teamOrganizationals: List<TeamOrganizational>? = null
    var originatorUser: OaUserEntity? = null
    var bindMobileMac = false

    /**
     * This entity reports item type 0, while TeamOrganizational reports 2.
     */
    override val itemType: Int
        get() = 0

    constructor(`in`: Parcel) : super(`in`) {
        // readValue can restore a null id, which readInt could not; it pairs with writeValue
        // below.
        id = `in`.readValue(Int::class.java.classLoader) as? Int
        name = `in`.readString()
        location = `in`.readString()
        originator = `in`.readString()
        originatorName = `in`.readString()
        createTime = `in`.readString()
        teamOrganizationals = `in`.createTypedArrayList(TeamOrganizational.CREATOR)
        originatorUser = `in`.readParcelable(OaUserEntity::class.java.classLoader)
        // The flag travels as one byte, 1 for true and 0 for false.
        bindMobileMac = `in`.readByte().toInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeValue(id)
        dest.writeString(name)
        dest.writeString(location)
        dest.writeString(originator)
        dest.writeString(originatorName)
        dest.writeString(createTime)
        dest.writeTypedList(teamOrganizationals)
        dest.writeParcelable(originatorUser, flags)
        dest.writeByte((if (bindMobileMac) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StructResultEntity?> {
        override fun createFromParcel(parcel: Parcel): StructResultEntity? {
            return StructResultEntity(parcel)
        }

        override fun newArray(size: Int): Array<StructResultEntity?> {
            return arrayOfNulls(size)
        }
    }
}
