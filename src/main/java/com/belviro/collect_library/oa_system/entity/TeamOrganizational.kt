/*
 * Describes one team in the organization tree and writes it to a Parcel, including its users and
 * child teams. The child teams are read with this class's own CREATOR, so the tree can nest to any
 * depth. Equality and hashing use only id and teamId, so two instances with different names or
 * members still count as equal in sets and maps.
 */
package com.belviro.collect_library.oa_system.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * OA 组织机构
 */
class TeamOrganizational : OaStructEntity {
    var id = 0
    var name: String? = null
    var introduction: String? = null
    var leader: String? = null
    var fatherId = 0
    var teamId = 0
    var createTime: String? = null
    var oaUsers: List<OaUserEntity>? = null
    var sonTeamOrganizationals: List<TeamOrganizational>? = null
    var sort = 0
    var status = 0


    override val itemType: Int
        get() = 2

    constructor(`in`: Parcel) : super(`in`) {
        // Reads must mirror writeToParcel field for field after the superclass data; id is a plain
        // int, so it is never null.
        id = `in`.readInt()
        name = `in`.readString()
        introduction = `in`.readString()
        leader = `in`.readString()
        fatherId = `in`.readInt()
        teamId = `in`.readInt()
        createTime = `in`.readString()
        oaUsers = `in`.createTypedArrayList(OaUserEntity.CREATOR)
        sonTeamOrganizationals = `in`.createTypedArrayList(CREATOR)
        sort = `in`.readInt()
        status = `in`.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(introduction)
        dest.writeString(leader)
        dest.writeInt(fatherId)
        dest.writeInt(teamId)
        dest.writeString(createTime)
        dest.writeTypedList(oaUsers)
        dest.writeTypedList(sonTeamOrganizationals)
        dest.writeInt(sort)
        dest.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamOrganizational> {
        override fun createFromParcel(parcel: Parcel): TeamOrganizational {
            return TeamOrganizational(parcel)
        }

        override fun newArray(size: Int): Array<TeamOrganizational?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 重写equals,
     * 通过id 和 teamId 比较来确定唯一
     */
    override fun equals(obj: Any?): Boolean {
        if (obj is TeamOrganizational) {
            val organizational = obj
            return organizational.id == id && organizational.teamId == teamId
        }
        return false
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal teams share a hash; for id 3 and teamId 2
        // it gives 31*3+2 = 95.
        return 31 * id + teamId
    }
}
