/*
 * A Parcelable staff entry whose equality and hash use only userName and NickName. Two entries
 * that differ only in departmentLayer therefore compare equal. It is written to a parcel as three
 * strings in a fixed order, and the Parcel constructor reads them back in that same order.
 */
package com.belviro.android.news.entity

import android.os.Parcel
import android.os.Parcelable

class StaffVo(var userName: String,
                var NickName: String,
                var departmentLayer:String?=null) :
    Parcelable {

    /**
     * This secondary constructor leaves departmentLayer null; its second argument fills NickName.
     */
    constructor(userName: String, realName: String) : this(userName, realName, null)

    /**
     * The companion is named CREATOR so that it provides the static CREATOR field that Android
     * reads when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<StaffVo> {
        override fun createFromParcel(parcel: Parcel): StaffVo {
            return StaffVo(parcel)
        }

        override fun newArray(size: Int): Array<StaffVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * readString can return null. In that case toString turns it into the text "null" for the two
     * required fields, while departmentLayer keeps a real null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString()
    ) {
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires an exact class match, so an instance of a subclass never equals a plain
        // StaffVo.
        if (javaClass != other?.javaClass) return false

        other as StaffVo

        if (userName != other.userName) return false
        if (NickName != other.NickName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userName.hashCode()
        // Combines the same two fields as equals with the usual 31 multiplier, which keeps hashing
        // consistent with equality.
        result = 31 * result + NickName.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // departmentLayer is written last and may be null.
        parcel.writeString(userName)
        parcel.writeString(NickName)
        parcel.writeString(departmentLayer)
    }

    override fun describeContents(): Int {
        return 0
    }
}
