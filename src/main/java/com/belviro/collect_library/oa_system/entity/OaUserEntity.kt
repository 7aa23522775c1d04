package com.belviro.collect_library.oa_system.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * OA 人员: a member of a company or project. status 0 means the person can still be added to the
 * project.
 */
class OaUserEntity : OaStructEntity {
    var id = 0
    var username: String? = null
    var realname: String? = null
    var mobilephone: String? = null
    var macaddress: String? = null
    var teamId = 0
    var teamOrgId = 0
    var headPic: String? = null
    var nickName: String? = null
    var status = 0

    /**
     * People use item type 1.
     */
    override val itemType: Int
        get() = 1

    constructor() : super()

    /**
     * The read order must match writeToParcel exactly, with the parent fields read first.
     */
    constructor(`in`: Parcel) : super(`in`) {
        id = `in`.readInt()
        username = `in`.readString()
        realname = `in`.readString()
        mobilephone = `in`.readString()
        macaddress = `in`.readString()
        teamId = `in`.readInt()
        teamOrgId = `in`.readInt()
        headPic = `in`.readString()
        nickName = `in`.readString()
        status = `in`.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(id)
        dest.writeString(username)
        dest.writeString(realname)
        dest.writeString(mobilephone)
        dest.writeString(macaddress)
        dest.writeInt(teamId)
        dest.writeInt(teamOrgId)
        dest.writeString(headPic)
        dest.writeString(nickName)
        dest.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OaUserEntity> {
        override fun createFromParcel(parcel: Parcel): OaUserEntity {
            return OaUserEntity(parcel)
        }

        override fun newArray(size: Int): Array<OaUserEntity?> {
            return arrayOfNulls(size)
        }
    }
}
